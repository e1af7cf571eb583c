/*
 * Keeps a FrameLayout root and returns it from getRoot. The value is whatever a caller last stored
 * in rootView.
 */
package pnd.app2.vault5.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DefaultPasswordBinding implements ViewBinding {

    // views
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
