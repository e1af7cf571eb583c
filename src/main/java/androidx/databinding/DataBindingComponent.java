package androidx.databinding;

/**
 * What the Android build generates for an app that uses data binding: the component that would hold
 * the app's binding adapters. This app declares none.
 */
public interface DataBindingComponent {
}
