/*
 * Implements ViewBinding over a RelativeLayout root. getRoot returns the public rootView field as
 * it was last assigned.
 */
package pnd.app2.vault5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomMenuBinding implements ViewBinding {

    // views
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
