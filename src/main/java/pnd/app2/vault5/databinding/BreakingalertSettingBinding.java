/*
 * Exposes the layout's root CoordinatorLayout as this ViewBinding's root. getRoot returns the
 * rootView field as it was last set.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class BreakingalertSettingBinding implements ViewBinding {

    // views
    @NonNull
    public CoordinatorLayout rootView;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

}
