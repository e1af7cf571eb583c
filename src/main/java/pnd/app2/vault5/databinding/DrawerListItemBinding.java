/*
 * Implements ViewBinding for a layout whose root is a RelativeLayout. getRoot returns the rootView
 * field as stored.
 */
package pnd.app2.vault5.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DrawerListItemBinding implements ViewBinding {

    // views
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
