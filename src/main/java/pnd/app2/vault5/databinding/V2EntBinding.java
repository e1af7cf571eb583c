/*
 * Returns the LinearLayout held in rootView as the ViewBinding root; the field must be assigned
 * before getRoot is called.
 */
package pnd.app2.vault5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class V2EntBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
