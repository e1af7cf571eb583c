/*
 * Implements ViewBinding over a RelativeLayout root. getRoot returns the rootView field exactly as
 * it was last set.
 */
package pnd.app2.vault5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ApplockholderBinding implements ViewBinding {

    // views
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
