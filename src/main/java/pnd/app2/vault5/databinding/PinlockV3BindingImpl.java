/*
 * Creates the concrete binding for the layout declared in PinlockV3Binding. The first constructor
 * asks mapBindings for a 42-slot array, with the root at slot 0 and each ID at the slot
 * sViewsWithIds gives it. The second constructor casts each slot to its view type and passes it in
 * the parent's argument order. No variables are bound, so executeBindings only clears mDirtyFlags,
 * invalidateAll sets a bit and requests a rebind, and hasPendingBindings reports whether any bit
 * is set.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class PinlockV3BindingImpl extends PinlockV3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so numbering starts at 1. Every slot here must match an
        // index the second constructor reads, or a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds.put(R.id.parrentlayout2, 1);
        sViewsWithIds.put(R.id.optionMenuPin, 2);
        sViewsWithIds.put(R.id.game_container, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.iv_game, 5);
        sViewsWithIds.put(R.id.adslayout, 6);
        sViewsWithIds.put(R.id.iv_appIcon, 7);
        sViewsWithIds.put(R.id.tv_appName, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        // circleField at slot 10 is cast to CirclePinField in the constructor, so a layout view of
        // another type throws ClassCastException there.
        sViewsWithIds.put(R.id.circleField, 10);
        sViewsWithIds.put(R.id.tv_back, 11);
        sViewsWithIds.put(R.id.anchor, 12);
        sViewsWithIds.put(R.id.tv_screenTitle, 13);
        sViewsWithIds.put(R.id.et_password1, 14);
        sViewsWithIds.put(R.id.forgotaccess, 15);
        sViewsWithIds.put(R.id.login_password, 16);
        sViewsWithIds.put(R.id.tv_back_layout, 17);
        sViewsWithIds.put(R.id.tv_back1, 18);
        // Digits 1 to 9 take slots 19 to 27 in order, while tv_pin_0 comes after tv_pin_ok, at
        // slot 29.
        sViewsWithIds.put(R.id.tv_pin_1, 19);
        sViewsWithIds.put(R.id.tv_pin_2, 20);
        sViewsWithIds.put(R.id.tv_pin_3, 21);
        sViewsWithIds.put(R.id.tv_pin_4, 22);
        sViewsWithIds.put(R.id.tv_pin_5, 23);
        sViewsWithIds.put(R.id.tv_pin_6, 24);
        sViewsWithIds.put(R.id.tv_pin_7, 25);
        sViewsWithIds.put(R.id.tv_pin_8, 26);
        sViewsWithIds.put(R.id.tv_pin_9, 27);
        sViewsWithIds.put(R.id.tv_pin_ok, 28);
        sViewsWithIds.put(R.id.tv_pin_0, 29);
        sViewsWithIds.put(R.id.tv_pin_x, 30);
        sViewsWithIds.put(R.id.login_pattern, 31);
        sViewsWithIds.put(R.id.parentFinger, 32);
        sViewsWithIds.put(R.id.optionMenu, 33);
        sViewsWithIds.put(R.id.finger_appIcon, 34);
        sViewsWithIds.put(R.id.finger_appName, 35);
        sViewsWithIds.put(R.id.adsbannerFinger, 36);
        sViewsWithIds.put(R.id.fingerprint, 37);
        sViewsWithIds.put(R.id.text, 38);
        sViewsWithIds.put(R.id.bottom, 39);
        sViewsWithIds.put(R.id.finger_back, 40);
        sViewsWithIds.put(R.id.finger_pinLock, 41);
    }
    /**
     * All bits start set (-1), so hasPendingBindings reports pending work until invalidateAll or
     * executeBindings changes the flags.
     */
    public long mDirtyFlags = -1L;

    public PinlockV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one past the highest slot, which is 41 for finger_pinLock.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public PinlockV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first argument,
        // adsBannerFinger, reads bindings[36]; parentLayout1 reads bindings[0], the root; pin0
        // reads bindings[29] and pin1 reads bindings[19].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[39]
            , (version_3.pinedittextfield.CirclePinField) bindings[10]
            , (com.skyfishjy.library.RippleBackground) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            );
        // Only the root view has its tag cleared, after which setRootTag stores this binding on
        // the root.
        this.parentLayout1.setTag(null);
        setRootTag(root);
        // Runs only after super has assigned every field, so the flags are reset and requestRebind is called
        // on a complete binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings just marks everything
            // clean.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The constructor's invalidateAll leaves 1, so this returns true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0, which is enough for hasPendingBindings to see pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

}
