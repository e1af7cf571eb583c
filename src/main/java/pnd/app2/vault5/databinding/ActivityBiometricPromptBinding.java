/*
 * View binding for a layout rooted at a ConstraintLayout; getRoot returns the public rootView
 * field as the root.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityBiometricPromptBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
