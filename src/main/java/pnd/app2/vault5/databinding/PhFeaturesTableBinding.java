/*
 * Implements ViewBinding with a ScrollView root; getRoot simply returns whatever the public
 * rootView field holds.
 */
package pnd.app2.vault5.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PhFeaturesTableBinding implements ViewBinding {
  @NonNull
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
