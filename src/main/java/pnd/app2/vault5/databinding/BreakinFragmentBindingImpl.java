/*
 * Binds the breakin_fragment layout. The two-argument constructor has mapBindings fill a
 * fourteen-slot array, casts slots 1 to 13 into the superclass's view fields and keeps slot 0, the
 * root RelativeLayout, in its own rootView field. mDirtyFlags records pending work: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without evaluating anything. Each
 * access to the flags in this class is made under the instance lock.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telriro.ads.PhShimmerBannerAdView;

import pnd.app2.vault5.R;

public class BreakinFragmentBindingImpl extends BreakinFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings resolves views only by the ids below.
        sIncludes = null;
        // The slot numbers here are the indices the constructor reads. For example, the banner id
        // maps to 13, so the banner is read from bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.total_txt, 3);
        sViewsWithIds.put(R.id.select_all, 4);
        sViewsWithIds.put(R.id.btn_rl, 5);
        sViewsWithIds.put(R.id.btn_share, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.btn_setting, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.how_it_work_view, 10);
        sViewsWithIds.put(R.id.txt, 11);
        sViewsWithIds.put(R.id.how_it_work, 12);
        sViewsWithIds.put(R.id.banner, 13);
    }

    // views
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Starts at -1 so the binding is dirty until invalidateAll sets it to 1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public BreakinFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root in slot 0 plus the thirteen listed ids in slots 1 to 13.
        // bindings[13] needs at least 14 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public BreakinFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, banner is passed second but read from slot 13, and btnDelete from slot 7.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (PhShimmerBannerAdView) bindings[13]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[6]
                , (MaterialButton) bindings[12]
                , (LinearLayoutCompat) bindings[10]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
        );
        // The superclass has no field for the root, so this class keeps the RelativeLayout from
        // slot 0 itself.
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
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
        // Requested outside the synchronized block, so the lock is not held while the rebind is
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
        // No local fields are registered (count 0), so every call returns false and nothing is
        // rebound.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Executing bindings only marks the binding clean; no view is changed here.
            mDirtyFlags = 0;
        }
    }
}
