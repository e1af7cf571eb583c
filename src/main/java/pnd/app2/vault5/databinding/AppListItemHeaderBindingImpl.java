/*
 * Binds the app list header layout. The two-argument constructor maps the view tree into a
 * three-slot array and hands the cast views to AppListItemHeaderBinding. mDirtyFlags tracks
 * pending work: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it without evaluating anything.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class AppListItemHeaderBindingImpl extends AppListItemHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root. The header text is slot 1 and the lock-or-unlock-all text
        // is slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommended_app_list_header, 1);
        sViewsWithIds.put(R.id.lock_or_un_lock_all, 2);
    }

    /**
     * Starts at -1, so the binding counts as dirty until the constructor's invalidateAll narrows
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public AppListItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root in slot 0 plus the two listed ids in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AppListItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes lockOrUnLockAll first, so slot 2 is passed before the root (slot 0)
        // and the header (slot 1).
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until executeBindings
        // clears the flags.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-render to update the UI with the new state.

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock as the writes, so a flag set on another thread
            // is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable,
                     int variableId) {
        // There are no local fields to observe, so a field change never marks the binding dirty.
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
