/*
 * Exposes a CoordinatorLayout as the root of a view binding, and getRoot returns the public
 * rootView field exactly as it is stored.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class HiddenimageactivityBinding implements ViewBinding {
  @NonNull
  public CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
