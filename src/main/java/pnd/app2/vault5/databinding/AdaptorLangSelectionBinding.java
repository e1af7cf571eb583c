/*
 * Exposes a RelativeLayout root through getRoot. A caller sets the public rootView field directly,
 * since no constructor does.
 */
package pnd.app2.vault5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdaptorLangSelectionBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
