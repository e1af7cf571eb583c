/*
 * Exposes the RelativeLayout in rootView as this binding's root, the one member ViewBinding
 * requires.
 */
package pnd.app2.vault5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DashboardFragmentBinding implements ViewBinding {

    // views
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
