/*
 * Binds the app list item layout. The two-argument constructor has mapBindings walk the view tree
 * once into an array indexed by sViewsWithIds, then passes the cast views to AppListItemBinding as
 * its view fields. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings only resets it to 0. Each method here reads or writes
 * mDirtyFlags under the instance lock.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class AppListItemBindingImpl extends AppListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view id gets its slot in the bindings array. Slot 0 is not listed; the constructor
        // reads it as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat, 1);
        sViewsWithIds.put(R.id.app_icon, 2);
        sViewsWithIds.put(R.id.app_title, 3);
        sViewsWithIds.put(R.id.app_lock_switch_button, 4);
        sViewsWithIds.put(R.id.full_item_view, 5);
    }

    /**
     * Starts at -1 (every bit set), so the binding counts as dirty before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public AppListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 gives slots 0 to 5: slot 0 for the root and 1 to 5 from sViewsWithIds. A
        // smaller count would put bindings[5] out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AppListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor's parameters, not the slot
        // numbers. For example, the icon comes from slot 2 but is passed first, and each cast must
        // match that view's type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (SwitchCompat) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[5]
                , (LinearLayoutCompat) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Drops the root's plain tag, which mapBindings has already read, before setRootTag links
        // the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings runs.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-render to update the UI with the new state.

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the rebind does not hold the instance
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable,
                     int variableId) {
        // The local field count is 0, so no observable is registered and false is returned for
        // every input.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
