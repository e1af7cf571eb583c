/*
 * Gives typed access to a header view tree rooted in a ConstraintLayout, keeping direct references
 * to two of its children. bind finds each child by ID in turn and builds the binding only when
 * both are present. Otherwise it throws with the resource name of the first ID not found.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pnd.app2.vault5.R;

/**
 * NavHeaderLayoutBinding — ViewBinding for nav_header_layout.xml.
 *
 * Layout view IDs:
 *   header_premium_view  → LinearLayoutCompat  (field: headerPremiumView)
 *   try_now              → MaterialButton      (field: tryNow)
 */
public final class NavHeaderLayoutBinding implements ViewBinding {

    /**
     * bind fills this by casting the view it receives, so a root of any other type fails with
     * ClassCastException.
     */
    @NonNull public final ConstraintLayout root;

    /** ID in layout: R.id.header_premium_view */
    @NonNull public final LinearLayoutCompat headerPremiumView;

    /** ID in layout: R.id.try_now */
    @NonNull public final MaterialButton tryNow;

    public NavHeaderLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayoutCompat headerPremiumView,
            @NonNull MaterialButton tryNow) {
        this.root               = root;
        this.headerPremiumView  = headerPremiumView;
        this.tryNow             = tryNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static NavHeaderLayoutBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so on failure it still names the view that was
        // missing. If header_premium_view is absent, try_now is never searched.
        int id = R.id.header_premium_view;
        LinearLayoutCompat headerPremiumView = ViewBindings.findChildViewById(view, id);
        if (headerPremiumView != null) {
            id = R.id.try_now;
            MaterialButton tryNow = ViewBindings.findChildViewById(view, id);
            if (tryNow != null) {
                return new NavHeaderLayoutBinding(
                        (ConstraintLayout) view, headerPremiumView, tryNow);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
