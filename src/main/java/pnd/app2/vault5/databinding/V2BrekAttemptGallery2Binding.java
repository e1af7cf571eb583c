/*
 * Gives a LinearLayout root through ViewBinding's getRoot; nothing here assigns rootView, so a
 * caller must set it first.
 */
package pnd.app2.vault5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class V2BrekAttemptGallery2Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
