/*
 * Keeps a root LinearLayout and returns it from getRoot. rootView holds whatever value a caller
 * last wrote to it.
 */
package pnd.app2.vault5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EngineUserMailidBinding implements ViewBinding {

    // views
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
