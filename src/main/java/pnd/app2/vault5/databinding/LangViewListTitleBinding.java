/*
 * Exposes a ConstraintLayout as the root of a view binding, and getRoot returns whatever the
 * public rootView field holds.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LangViewListTitleBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
