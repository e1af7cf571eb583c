/*
 * Wraps a ConstraintLayout root for ViewBinding. getRoot returns the rootView field, which this
 * class itself never assigns.
 */
package pnd.app2.vault5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AudioObserverBinding implements ViewBinding {

    // views
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
