/*
 * Binds a layout that has no variables: a static table gives each of thirteen view ids a slot from
 * 1 to 13, mapBindings fills a 14-slot array with the root view in slot 0, and the constructor
 * casts each slot to the view type the superclass expects. Construction sets a dirty bit and
 * requests a rebind. executeBindings then only clears that bit, so hasPendingBindings is false
 * after the first pass.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class V2ApplIst2BindingImpl extends V2ApplIst2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is read back by index in the second constructor, so a slot changed here
        // must change in its cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 1);
        sViewsWithIds.put(R.id.recommended_app_list_header, 2);
        sViewsWithIds.put(R.id.lock_or_un_lock_all, 3);
        sViewsWithIds.put(R.id.all_app_recycler_view, 4);
        sViewsWithIds.put(R.id.installed_app_list_header, 5);
        sViewsWithIds.put(R.id.lock_or_un_lock_all_installed_apps, 6);
        sViewsWithIds.put(R.id.installed_aap_recycler_view, 7);
        sViewsWithIds.put(R.id.system_app_list_header, 8);
        sViewsWithIds.put(R.id.lock_or_un_lock_all_system_apps, 9);
        sViewsWithIds.put(R.id.system_app_list_recycler_view, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.listloading, 12);
        sViewsWithIds.put(R.id.adsbanner, 13);
    }

    public V2ApplIst2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public V2ApplIst2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange always returns
        // false; the arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here; zeroing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
