/*
 * Keeps the layout's root LinearLayout in rootView and returns it as the ViewBinding root, without
 * any lookup.
 */
package pnd.app2.vault5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AppthemesBinding implements ViewBinding {

    // views
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
