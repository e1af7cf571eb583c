package androidx.databinding;

/**
 * What the Android build generates for an app that uses data binding: hands DataBindingUtil this
 * app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's generated mapper, so that module's layouts resolve to
        // bindings.
        addMapper(new pnd.app2.vault5.DataBinderMapperImpl());
    }
}
