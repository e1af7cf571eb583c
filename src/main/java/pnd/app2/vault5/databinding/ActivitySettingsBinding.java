/*
 * Declares typed fields for the settings screen. Each setting is a RelativeLayout row holding a
 * title and a control or value view, such as a CheckBox, a SwitchCompat, a text view or an icon.
 * Instances come from the inflate methods, which inflate R.layout.activity_settings through
 * ViewDataBinding.inflateInternal. That path picks the concrete binding class for the layout,
 * which finds the views and calls this constructor. The class is abstract and adds no logic beyond
 * holding the views and creating them.
 */
package pnd.app2.vault5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pnd.app2.vault5.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView autoRebootTitle;

  @NonNull
  public final AppCompatTextView changePasswordTitle;

  @NonNull
  public final CheckBox checkBoxEnableVibration;

  @NonNull
  public final CheckBox checkBoxHidePassword;

  /**
   * Check box filled from R.id.ck_reboot, which the binding table lists next to rlAutoLockReboot
   * and autoRebootTitle.
   */
  @NonNull
  public final CheckBox ckReboot;

  @NonNull
  public final AppCompatTextView enableFingerTitle;

  @NonNull
  public final SwitchCompat enableFingerprint;

  @NonNull
  public final SwitchCompat enableNewAppInstalledAlert;

  @NonNull
  public final AppCompatTextView exitTimeTitle;

  @NonNull
  public final AppCompatTextView hidePasswordTitle;

  @NonNull
  public final AppCompatTextView installedAppsAlertTitle;

  /**
   * A text view filled from R.id.lock_mode, listed after the lock type row and its title.
   */
  @NonNull
  public final AppCompatTextView lockMode;

  @NonNull
  public final AppCompatTextView lockTypeTitle;

  @NonNull
  public final RelativeLayout newInstalledAppAlert;

  /**
   * A text view filled from R.id.password_mode, listed after the change-password row and its
   * title.
   */
  @NonNull
  public final AppCompatTextView passwordMode;

  @NonNull
  public final AppCompatImageView resetRecoveryIcon;

  @NonNull
  public final AppCompatTextView resetRecoveryTitle;

  @NonNull
  public final RelativeLayout rlAutoLockReboot;

  @NonNull
  public final RelativeLayout rlBriefExitTime;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlChangeTheme;

  @NonNull
  public final RelativeLayout rlEnableFingerprint;

  @NonNull
  public final RelativeLayout rlEnableVibration;

  @NonNull
  public final RelativeLayout rlHidePassword;

  @NonNull
  public final RelativeLayout rlLockType;

  @NonNull
  public final RelativeLayout rlResetRecovery;

  /**
   * A text view filled from R.id.selected_exit_time, listed after the brief-exit-time row and its
   * title.
   */
  @NonNull
  public final AppCompatTextView selectedExitTime;

  /**
   * An image view, not a text view, filled from R.id.theme next to the change-theme row and its
   * title.
   */
  @NonNull
  public final AppCompatImageView theme;

  @NonNull
  public final AppCompatTextView themeTitle;

  @NonNull
  public final AppCompatTextView vibrationTitle;

  /**
   * The parameters follow the field declaration order, which is alphabetical by field name. That
   * is why the concrete class's bindings[] indexes look scrambled. Each index must still point at
   * a view of the matching type. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView autoRebootTitle, AppCompatTextView changePasswordTitle,
      CheckBox checkBoxEnableVibration, CheckBox checkBoxHidePassword, CheckBox ckReboot,
      AppCompatTextView enableFingerTitle, SwitchCompat enableFingerprint,
      SwitchCompat enableNewAppInstalledAlert, AppCompatTextView exitTimeTitle,
      AppCompatTextView hidePasswordTitle, AppCompatTextView installedAppsAlertTitle,
      AppCompatTextView lockMode, AppCompatTextView lockTypeTitle,
      RelativeLayout newInstalledAppAlert, AppCompatTextView passwordMode,
      AppCompatImageView resetRecoveryIcon, AppCompatTextView resetRecoveryTitle,
      RelativeLayout rlAutoLockReboot, RelativeLayout rlBriefExitTime,
      RelativeLayout rlChangePassword, RelativeLayout rlChangeTheme,
      RelativeLayout rlEnableFingerprint, RelativeLayout rlEnableVibration,
      RelativeLayout rlHidePassword, RelativeLayout rlLockType, RelativeLayout rlResetRecovery,
      AppCompatTextView selectedExitTime, AppCompatImageView theme, AppCompatTextView themeTitle,
      AppCompatTextView vibrationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRebootTitle = autoRebootTitle;
    this.changePasswordTitle = changePasswordTitle;
    this.checkBoxEnableVibration = checkBoxEnableVibration;
    this.checkBoxHidePassword = checkBoxHidePassword;
    this.ckReboot = ckReboot;
    this.enableFingerTitle = enableFingerTitle;
    this.enableFingerprint = enableFingerprint;
    this.enableNewAppInstalledAlert = enableNewAppInstalledAlert;
    this.exitTimeTitle = exitTimeTitle;
    this.hidePasswordTitle = hidePasswordTitle;
    this.installedAppsAlertTitle = installedAppsAlertTitle;
    this.lockMode = lockMode;
    this.lockTypeTitle = lockTypeTitle;
    this.newInstalledAppAlert = newInstalledAppAlert;
    this.passwordMode = passwordMode;
    this.resetRecoveryIcon = resetRecoveryIcon;
    this.resetRecoveryTitle = resetRecoveryTitle;
    this.rlAutoLockReboot = rlAutoLockReboot;
    this.rlBriefExitTime = rlBriefExitTime;
    this.rlChangePassword = rlChangePassword;
    this.rlChangeTheme = rlChangeTheme;
    this.rlEnableFingerprint = rlEnableFingerprint;
    this.rlEnableVibration = rlEnableVibration;
    this.rlHidePassword = rlHidePassword;
    this.rlLockType = rlLockType;
    this.rlResetRecovery = rlResetRecovery;
    this.selectedExitTime = selectedExitTime;
    this.theme = theme;
    this.themeTitle = themeTitle;
    this.vibrationTitle = vibrationTitle;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for the inflated views. The component arrives as a plain
    // Object here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }
}
