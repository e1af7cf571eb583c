/*
 * Holds a LinearLayoutCompat as this view binding's root, and getRoot returns the current value of
 * the public rootView field.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentDefaultPasswordBinding implements ViewBinding {
  @NonNull
  public LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
