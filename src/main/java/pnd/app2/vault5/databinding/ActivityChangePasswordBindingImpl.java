/*
 * Concrete binding for the password-change layout. The static sViewsWithIds table assigns each
 * view id a slot. The public constructor has mapBindings fill a 23-slot array from the view tree,
 * and the second constructor casts those slots into the fields of ActivityChangePasswordBinding.
 * The layout declares no variables, so the dirty-flag methods only track whether a first bind is
 * still pending.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 22 index the bindings array. Slot 0 is the root itself and needs no
        // entry, which is why 23 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.application_icon, 1);
        sViewsWithIds.put(R.id.fingerprint_icon, 2);
        sViewsWithIds.put(R.id.entered_password_first_digit, 3);
        sViewsWithIds.put(R.id.entered_password_second_digit, 4);
        sViewsWithIds.put(R.id.entered_password_third_digit, 5);
        sViewsWithIds.put(R.id.entered_password_fourth_digit, 6);
        sViewsWithIds.put(R.id.enter_your_password, 7);
        sViewsWithIds.put(R.id.key_one, 8);
        sViewsWithIds.put(R.id.key_two, 9);
        sViewsWithIds.put(R.id.key_three, 10);
        sViewsWithIds.put(R.id.key_four, 11);
        sViewsWithIds.put(R.id.key_five, 12);
        sViewsWithIds.put(R.id.key_six, 13);
        sViewsWithIds.put(R.id.key_sven, 14);
        sViewsWithIds.put(R.id.key_eight, 15);
        sViewsWithIds.put(R.id.key_nine, 16);
        sViewsWithIds.put(R.id.key_ok, 17);
        sViewsWithIds.put(R.id.key_zero, 18);
        sViewsWithIds.put(R.id.key_bak_arrow, 19);
        sViewsWithIds.put(R.id.pattern_lock, 20);
        sViewsWithIds.put(R.id.keyboard_group, 21);
        sViewsWithIds.put(R.id.banner, 22);
    }
    /**
     * All bits set means dirty before any bind. invalidateAll in the constructor then narrows it
     * to 1, and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, not in slot order. For example, slot 3
        // (entered_password_first_digit) becomes firstDigit, slot 6 becomes fourthDigit, and slot
        // 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.telriro.ads.PhShimmerBannerAdView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.itsxtt.patternlock.PatternLockView) bindings[20]
            );
        // Clears the root layout's tag once the views are mapped, then setRootTag stores this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

/**
 * With no variables to apply, binding just clears the dirty flags.
 */
@Override
public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0x0L;
    }
}

@Override
public boolean hasPendingBindings() {
    // Reports true from construction until the first executeBindings.
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
    }
    return false;
}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
