/*
 * Exposes a RelativeLayout as the root of a view binding; getRoot returns whatever the public
 * rootView field holds.
 */
package pnd.app2.vault5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
