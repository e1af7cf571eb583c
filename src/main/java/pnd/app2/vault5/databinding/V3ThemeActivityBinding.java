/*
 * Gives a ConstraintLayout root via getRoot; nothing in this class assigns rootView, so it holds
 * whatever a caller last stored there.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class V3ThemeActivityBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
