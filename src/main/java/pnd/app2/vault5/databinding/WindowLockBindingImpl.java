/*
 * Concrete lock-screen binding: a static table gives each of 26 view ids a slot from 1 to 26,
 * mapBindings fills a 27-slot array with the root FrameLayout in slot 0, and the constructor casts
 * the slots into the view fields WindowLockBinding declares. The layout has no variables or
 * observable fields, so the dirty flag is the only state. Construction sets the flag and requests
 * a rebind, and executeBindings just clears it.
 */
package pnd.app2.vault5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pnd.app2.vault5.R;

public class WindowLockBindingImpl extends WindowLockBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number is read back by index in the second constructor, so changing one here
        // means changing its cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_previewView, 1);
        sViewsWithIds.put(R.id.parent_layout, 2);
        sViewsWithIds.put(R.id.option_menu, 3);
        sViewsWithIds.put(R.id.application_icon, 4);
        sViewsWithIds.put(R.id.fingerprint_icon, 5);
        sViewsWithIds.put(R.id.entered_password_first_digit, 6);
        sViewsWithIds.put(R.id.entered_password_second_digit, 7);
        sViewsWithIds.put(R.id.entered_password_third_digit, 8);
        sViewsWithIds.put(R.id.entered_password_fourth_digit, 9);
        sViewsWithIds.put(R.id.enter_your_password, 10);
        sViewsWithIds.put(R.id.key_one, 11);
        sViewsWithIds.put(R.id.key_two, 12);
        sViewsWithIds.put(R.id.key_three, 13);
        sViewsWithIds.put(R.id.key_four, 14);
        sViewsWithIds.put(R.id.key_five, 15);
        sViewsWithIds.put(R.id.key_six, 16);
        // The id is key_sven as it stands; slot 17 is what the constructor passes as keySeven.
        sViewsWithIds.put(R.id.key_sven, 17);
        sViewsWithIds.put(R.id.key_eight, 18);
        sViewsWithIds.put(R.id.key_nine, 19);
        sViewsWithIds.put(R.id.key_ok, 20);
        sViewsWithIds.put(R.id.key_zero, 21);
        sViewsWithIds.put(R.id.key_bak_arrow, 22);
        sViewsWithIds.put(R.id.pattern_lock, 23);
        sViewsWithIds.put(R.id.keyboard_group, 24);
        sViewsWithIds.put(R.id.forget_password_view, 25);
        sViewsWithIds.put(R.id.forget_password, 26);
    }

    /**
     * The root view from slot 0; the base class has no field for it, so it is kept here.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public WindowLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public WindowLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow WindowLockBinding's parameter order, not slot order: for example,
        // applicationIcon is slot 4, cameraPreview slot 1, keyOk slot 20 and keySeven slot 17. The
        // 0 means there are no observable local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.camera.view.PreviewView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (com.google.android.material.textview.MaterialTextView) bindings[22]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[21]
                , (androidx.constraintlayout.widget.Group) bindings[24]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.itsxtt.patternlock.PatternLockView) bindings[23]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view, so the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout, since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; once executeBindings zeroes the flags, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this does, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
