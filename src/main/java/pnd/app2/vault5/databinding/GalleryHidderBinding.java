/*
 * Wraps a LinearLayout as the root of a view binding, and getRoot returns whatever the public
 * rootView field holds.
 */
package pnd.app2.vault5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GalleryHidderBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
