/*
 * View binding for a layout whose root view is a SwitchCompat; getRoot returns the public rootView
 * field.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ActionViewSwitchBinding implements ViewBinding {
  @NonNull
  public SwitchCompat rootView;

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

}
