/*
 * Gives a LinearLayoutCompat root via getRoot; rootView is a mutable public field that nothing
 * here assigns, so callers set it first.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class V3ListHeaderBinding implements ViewBinding {
  @NonNull
  public LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
