/*
 * Provides a ViewBinding whose getRoot returns the RelativeLayout currently held in the public
 * rootView field.
 */
package pnd.app2.vault5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SetHintV3Binding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
