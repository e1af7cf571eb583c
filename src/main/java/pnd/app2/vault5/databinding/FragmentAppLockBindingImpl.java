/*
 * Binds the fragment_app_lock layout. The two-argument constructor has mapBindings fill a
 * nine-slot array from sViewsWithIds and passes the cast views to FragmentAppLockBinding, with
 * slot 0 as the root ConstraintLayout. mDirtyFlags records pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it without touching
 * any view.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import pnd.app2.vault5.R;

import version_3.view.MovableCardView;

public class FragmentAppLockBindingImpl extends FragmentAppLockBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are the indices the constructor reads. For example, the poster card is slot
        // 1 and the cancel poster image is slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster_card, 1);
        sViewsWithIds.put(R.id.poster_image, 2);
        sViewsWithIds.put(R.id.all_app_recycler_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.app_list_not_found, 5);
        sViewsWithIds.put(R.id.poster_draggable_view, 6);
        sViewsWithIds.put(R.id.bottom_poster_image, 7);
        sViewsWithIds.put(R.id.cancel_poster, 8);
    }

    /**
     * Starts at -1 so the binding counts as dirty until the constructor's invalidateAll sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAppLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root in slot 0 plus the eight listed ids in slots 1 to 8.
        // bindings[8] needs at least nine slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentAppLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. For example, the
        // recycler view from slot 3 is passed first, and the root from slot 0 fifth.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (MaterialCardView) bindings[1]
                , (MovableCardView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (ProgressBar) bindings[4]
        );
        // Clears the root's plain tag, which mapBindings has already read, before setRootTag links
        // this binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-render to update the UI with the new state.

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the synchronized block, so the lock is not held while the rebind is
        // scheduled.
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
        // No local fields are observed (count 0), so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean; no view is changed here.
            mDirtyFlags = 0;
        }
    }

}
