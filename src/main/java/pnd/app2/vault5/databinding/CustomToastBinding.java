/*
 * Holds a root LinearLayout for ViewBinding and returns it unchanged from getRoot. This class
 * itself never sets the field.
 */
package pnd.app2.vault5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomToastBinding implements ViewBinding {

    // views
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
