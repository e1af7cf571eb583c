/*
 * Concrete binding for the settings screen, using the same slot scheme as the permission screen
 * binding. sViewsWithIds assigns slots 1 to 30, slot 0 is the root ConstraintLayout, and
 * mapBindings fills an array of 31 in one pass over the inflated tree. The second constructor
 * casts each slot to the type at the matching position in ActivitySettingsBinding's parameter
 * list. The layout has no variables or observables, so the rebind cycle only sets and clears
 * mDirtyFlags.
 */
package pnd.app2.vault5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Null because the settings layout includes no other layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order in which the ids are listed, which keeps each row with its title
        // and value view. For example, rl_change_password is slot 7, its title is 8 and
        // password_mode is 9. Any change here must move the matching bindings[] index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_change_theme, 1);
        sViewsWithIds.put(R.id.theme_title, 2);
        sViewsWithIds.put(R.id.theme, 3);
        sViewsWithIds.put(R.id.rl_lockType, 4);
        sViewsWithIds.put(R.id.lock_type_title, 5);
        sViewsWithIds.put(R.id.lock_mode, 6);
        sViewsWithIds.put(R.id.rl_change_password, 7);
        sViewsWithIds.put(R.id.change_password_title, 8);
        sViewsWithIds.put(R.id.password_mode, 9);
        sViewsWithIds.put(R.id.rl_enable_fingerprint, 10);
        sViewsWithIds.put(R.id.enable_finger_title, 11);
        sViewsWithIds.put(R.id.enable_fingerprint, 12);
        sViewsWithIds.put(R.id.rl_resetRecovery, 13);
        sViewsWithIds.put(R.id.reset_recovery_title, 14);
        sViewsWithIds.put(R.id.reset_recovery_icon, 15);
        sViewsWithIds.put(R.id.rl_hidePassword, 16);
        sViewsWithIds.put(R.id.hide_password_title, 17);
        sViewsWithIds.put(R.id.check_box_hide_password, 18);
        sViewsWithIds.put(R.id.rl_enableVibration, 19);
        sViewsWithIds.put(R.id.vibration_title, 20);
        sViewsWithIds.put(R.id.check_box_enable_vibration, 21);
        sViewsWithIds.put(R.id.rl_brief_exit_time, 22);
        sViewsWithIds.put(R.id.exit_time_title, 23);
        sViewsWithIds.put(R.id.selected_exit_time, 24);
        sViewsWithIds.put(R.id.new_installed_app_alert, 25);
        sViewsWithIds.put(R.id.installed_apps_alert_title, 26);
        sViewsWithIds.put(R.id.enable_new_app_installed_alert, 27);
        sViewsWithIds.put(R.id.rl_autoLockReboot, 28);
        sViewsWithIds.put(R.id.auto_reboot_title, 29);
        sViewsWithIds.put(R.id.ck_reboot, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus the 30 mapped ids. A slot whose id is not found in the inflated
        // tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[] index must equal the slot set above for the view that parameter expects.
        // For example, the first parameter, autoRebootTitle, reads slot 29, which sViewsWithIds
        // gives to R.id.auto_reboot_title. A mismatch shows up as a ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Slot 0 always holds the root view passed in, so this cast requires the layout's root to
        // be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root after the tag is cleared, so the binding can be looked up
        // from the view.
        setRootTag(root);
        // Schedules the first rebind so the dirty state set at construction is cleared once
        // bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables. Any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock used by invalidateAll and executeBindings, so it
            // sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores the id and value and always returns true, because the layout declares no
            // variables to store.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a reported change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing the bindings only resets the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
