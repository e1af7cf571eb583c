/*
 * Finds the views of a list row and hands them to the abstract binding's fields. The static table
 * sends nine child ids to slots 1 to 9, mapBindings fills a ten-slot array, and the array
 * constructor casts each slot. Here the root view itself fills the rootLayout field. The
 * dirty-flag methods mark, report and clear pending rebinds, with nothing to write to views.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class ListofhiddenpicBindingImpl extends ListofhiddenpicBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids are listed in layout order, and each gets the next slot after the root's slot 0.
    sViewsWithIds.put(R.id.rl, 1);
    sViewsWithIds.put(R.id.cardView, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.appIcon, 4);
    sViewsWithIds.put(R.id.linear, 5);
    sViewsWithIds.put(R.id.app_name, 6);
    sViewsWithIds.put(R.id.date, 7);
    sViewsWithIds.put(R.id.time, 8);
    sViewsWithIds.put(R.id.check_box, 9);
  }

  public ListofhiddenpicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 10 slots: the root plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
      );
  }
  public ListofhiddenpicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rootLayout takes slot 0, so the root view is one of the typed fields. rlContainer takes slot
    // 1, which holds R.id.rl, and linearLayout takes slot 5, which holds R.id.linear.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the root's own tag. setRootTag then ties this binding to the root so it can be found
    // from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag, since no values are bound.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every change is ignored, since 0 observable fields were declared in the constructor.
    return false;
  }
}
