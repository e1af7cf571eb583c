/*
 * Exposes a ConstraintLayout root through getRoot. Nothing here sets rootView, so a caller assigns
 * the public field directly before use.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPasswordApplockBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
