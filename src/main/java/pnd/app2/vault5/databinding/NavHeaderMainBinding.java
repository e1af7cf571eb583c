/*
 * Exposes a LinearLayout as a ViewBinding root; getRoot returns the public rootView field exactly
 * as it was last assigned.
 */
package pnd.app2.vault5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
