/*
 * Exposes the rootView LinearLayout as this ViewBinding's root. getRoot returns whatever was
 * assigned to the public field.
 */
package pnd.app2.vault5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Applockholder2Binding implements ViewBinding {

    // views
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
