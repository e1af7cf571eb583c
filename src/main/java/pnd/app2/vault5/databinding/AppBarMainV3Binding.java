/*
 * Exposes a CoordinatorLayout root through getRoot. rootView has no constructor to set it, so a
 * caller assigns the public field first.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class AppBarMainV3Binding implements ViewBinding {
  @NonNull
  public CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
