/*
 * Binds the permission screen, whose root is a ConstraintLayout. The static table places sixteen
 * child ids in slots 1 to 16 in layout order. mapBindings fills a seventeen-slot array, and the
 * array constructor casts each slot into the superclass parameter order. The dirty flag starts
 * set, is set to 1 by invalidateAll and is cleared by executeBindings. No values are bound, so
 * rebinding never touches a view.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class LollipopPermissionBindingImpl extends LollipopPermissionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order: heading 1, usage-access group 2 to 6, overlay group 7 to 11,
    // notifications group 12 to 16. Slot 0 is the root.
    sViewsWithIds.put(R.id.permission_title, 1);
    sViewsWithIds.put(R.id.uses_access_card_view, 2);
    sViewsWithIds.put(R.id.uses_access_icon, 3);
    sViewsWithIds.put(R.id.uses_access__title, 4);
    sViewsWithIds.put(R.id.user_access_done, 5);
    sViewsWithIds.put(R.id.user_access_permit, 6);
    sViewsWithIds.put(R.id.overlay_card_view, 7);
    sViewsWithIds.put(R.id.overlay_icon, 8);
    sViewsWithIds.put(R.id.overlay_title, 9);
    sViewsWithIds.put(R.id.overlay_done, 10);
    sViewsWithIds.put(R.id.overlay_permit, 11);
    sViewsWithIds.put(R.id.notifications_card_view, 12);
    sViewsWithIds.put(R.id.notifications_icon, 13);
    sViewsWithIds.put(R.id.notifications_title, 14);
    sViewsWithIds.put(R.id.notifications_done, 15);
    sViewsWithIds.put(R.id.notifications_permit, 16);
  }

  public LollipopPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 17 slots, one for the root plus the sixteen table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)
      );
  }
  public LollipopPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parameters are in alphabetical order, so the slot numbers jump. For example,
    // notificationsCardView is slot 12, notificationsDone slot 15 and notificationsIcon slot 13.
    // permissionTitle is slot 1, and usesAccessTitle ends the list at slot 4. Moving a view in the
    // table means updating the cast that reads its slot.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    // The root has no typed superclass field, so it is kept here from slot 0.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's own tag, then setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending, and 1 is the only bit used.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that its writers use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, since the binding observes nothing (0 local fields).
    return false;
  }
}
