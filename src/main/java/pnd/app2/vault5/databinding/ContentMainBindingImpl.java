/*
 * Binds the content_main layout. The two-argument constructor has mapBindings fill a five-slot
 * array and passes the cast views to ContentMainBinding, whose rootView field receives slot 0.
 * mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and requests one,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telriro.ads.PhShimmerBannerAdView;

import pnd.app2.vault5.R;

public class ContentMainBindingImpl extends ContentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. The toolbar, frame container, bottom navigation and banner take
        // slots 1 to 4 in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.frame_container, 2);
        sViewsWithIds.put(R.id.bottom_navigation_view, 3);
        sViewsWithIds.put(R.id.banner, 4);
    }

    /**
     * Starts at -1, so the binding counts as dirty before the constructor narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public ContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root in slot 0 plus slots 1 to 4. A smaller count would leave
        // bindings[4], the banner, out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order. For example, the banner from slot
        // 4 comes first and the toolbar from slot 1 comes last.
        super(bindingComponent, root, 0
                , (PhShimmerBannerAdView) bindings[4]
                , (BottomNavigationView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (MaterialToolbar) bindings[1]
        );
        // Drops the root's plain tag, which mapBindings has already read, so setRootTag can link
        // the root view to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind; hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-render to update the UI with the new state.

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while the instance
        // lock is held.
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
        // The local field count is 0, so no field change is ever reported and false is returned
        // for any id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so executing bindings only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
