/*
 * A settings screen fragment that shows the stored lock type, brief exit time and several on/off
 * options, and sends each tap to a bottom sheet, an activity or a setting writer. Values are read
 * from DataBaseHandler and Utils into the binding by updateSettingViews, which runs when the view
 * is created and again on every resume, so changes made in other screens appear when the user
 * returns. The services and string arrays must be set up before that first refresh. Toggle
 * handlers write a setting only while the switch is pressed, so the checked states set during a
 * refresh are never written back.
 */
package pnd.app2.vault5

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.fragment.app.Fragment

import app.ads.DataBaseHandler
import app.ads.Utils

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import pnd.app2.vault5.databinding.ActivitySettingsBinding

import temp.app.galleryv2.DataHandler

import version_3.activity.ChangePasswordActivity
import version_3.activity.ThemeActivity
import version_3.bottomsheet.BriefExitTimeFragment
import version_3.bottomsheet.ChangeLockTypeFragment
import version_3.bottomsheet.FingerPrintAuthFragment
import version_3.bottomsheet.ResetRecoveryFragment

class SettingPage : Fragment() {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so later calls
     * return the same root view.
     */
    var binding: ActivitySettingsBinding? = null
    private var utils: Utils? = null
    private var dbHandler: DataBaseHandler? = null
    private var dataHandler: DataHandler? = null
    private var lockTypeList: Array<String>? = null
    private var briefTimeList: Array<String>? = null
    private var keyguardManager: KeyguardManager? = null
    /**
     * Set in initSystemServices; the fingerprint toggle handler reads it to decide which path to
     * take.
     */
    private var fingerprintManager: FingerprintManager? = null

    override fun onResume() {
        super.onResume()
        // Refreshes the views because lock type, exit time or toggles may have been changed in an
        // activity or sheet opened from here.
        updateSettingViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before updateSettingViews: with the arrays still null, the labels would be set
        // to null.
        initSystemServices()
        updateSettingViews()
        initClickListener()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null)
            binding = ActivitySettingsBinding.inflate(inflater,container,false)

        return binding?.root
    }

    /**
     * Each lazy field is created only if it is null, so running this again when the view is
     * recreated keeps the existing instances.
     */
    private fun initSystemServices() {
        if (dbHandler == null)
            dbHandler = DataBaseHandler(context)
        if (utils == null)
            utils = Utils()
        if (dataHandler == null)
            dataHandler = DataHandler(activity)
        if (briefTimeList == null)
            briefTimeList = resources.getStringArray(R.array.brief_time_List)
        if (lockTypeList == null)
            lockTypeList = resources.getStringArray(R.array.lock_type_list)
        try {
            // The cast is to a non-null type, so a detached activity or a missing service throws.
            // The catch then hides the fingerprint row.
            keyguardManager = activity?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            fingerprintManager = activity?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
            if (fingerprintManager != null) {
                if (!fingerprintManager!!.isHardwareDetected)
                    binding?.rlEnableFingerprint?.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding?.rlEnableFingerprint?.visibility = View.GONE
        }

    }

    /**
     * Stored indices pick labels from the string arrays. For example, getLockType() returning 1
     * shows lockTypeList[1]. When a handler is null, the index falls back to 0 and the toggles
     * fall back to false.
     */
    private fun updateSettingViews() {
        binding?.let {
            it.lockMode.text = lockTypeList?.get(dbHandler?.getLockType() ?: 0)
            it.selectedExitTime.text = briefTimeList?.get(dbHandler?.getExitTime() ?: 0)
            it.enableNewAppInstalledAlert.isChecked = dbHandler?.isNewInstalledAppAlert() ?: false
            it.enableFingerprint.isChecked = utils?.isFingerPrintEnabled(context) ?: false
            it.checkBoxHidePassword.isChecked = utils?.isPatternEnabled(context) ?: false
            it.checkBoxEnableVibration.isChecked = utils?.isVibrationEnabled(context) ?: false
        }
    }

    private fun initClickListener() {
        binding?.let {
            it.rlChangeTheme.setOnClickListener { onThemeClick(this@SettingPage, it) }
            it.rlLockType.setOnClickListener { onChangeLockTypeClick(this@SettingPage, it) }
            it.rlChangePassword.setOnClickListener { onChangePasswordClick(this@SettingPage, it) }
            it.rlBriefExitTime.setOnClickListener { onBriefExitTimeClick(this@SettingPage, it) }
            it.rlResetRecovery.setOnClickListener { onResetRecoveryClick(this@SettingPage, it) }
            it.checkBoxHidePassword.setOnCheckedChangeListener { button, isChecked -> onHidePasswordToggleChanged(this@SettingPage, button, isChecked) }
            it.checkBoxEnableVibration.setOnCheckedChangeListener { button, isChecked -> onVibrationToggleChanged(this@SettingPage, button, isChecked) }
            it.enableNewAppInstalledAlert.setOnCheckedChangeListener { button, isChecked -> onNewAppAlertToggleChanged(this@SettingPage, button, isChecked) }
            // Receives the binding so the handler can force the switch off and let the auth sheet
            // set its final state.
            it.enableFingerprint.setOnCheckedChangeListener { button, isChecked -> onFingerprintToggleChanged(it, this@SettingPage, button, isChecked) }
        }
    }

    private fun onHidePasswordToggleChanged(settingPage: SettingPage, button: CompoundButton?, isChecked: Boolean) {
        // isPressed is true only while the user is touching the switch, so programmatic setChecked
        // calls from updateSettingViews do not reach setPatternEnabled.
        if (button != null && button.isPressed) {
            settingPage.utils?.setPatternEnabled(settingPage.context, isChecked)
        }
    }

    private fun onVibrationToggleChanged(settingPage: SettingPage, button: CompoundButton?, isChecked: Boolean) {
        if (button != null && button.isPressed) {
            settingPage.utils?.setVibrationEnabled(settingPage.context, isChecked)
        }
    }

    private fun onNewAppAlertToggleChanged(settingPage: SettingPage, button: CompoundButton, isChecked: Boolean) {
        if (button.isPressed) {
            settingPage.dbHandler?.setNewInstalledAppAlert(isChecked)
        }
    }

    /**
     * Turning the switch on resets it to off at once. It ends up on only if
     * FingerPrintAuthFragment reports success through its callback. The other outcomes show an
     * alert, a toast or a dialog and leave the switch off. Turning the switch off stores false
     * through Utils.
     */
    private fun onFingerprintToggleChanged(
        bnd: ActivitySettingsBinding,
        settingPage: SettingPage,
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        if (compoundButton.isPressed) {
            if (isChecked) {
                // Unchecks the switch before any check runs, so every path that does not succeed
                // leaves fingerprint shown as off.
                bnd.enableFingerprint.isChecked = false
                if (settingPage.fingerprintManager != null) {
                    println("here is the pnd.app2.vault5.fingerprint ")
                    if (settingPage.fingerprintManager!!.isHardwareDetected) {
                        // Relies on dbHandler having been created in initSystemServices. When
                        // isFingerEnabled is false, the user gets an alert instead of the auth
                        // sheet.
                        if (!settingPage.dbHandler!!.isFingerEnabled()) {
                            println("here is the pnd.app2.vault5.fingerprint if case")

                            // Returns without a dialog if the fragment is no longer attached to a
                            // context.
                            val context = settingPage.context ?: return

                            MaterialAlertDialogBuilder(context)
                                .setTitle(settingPage.getString(R.string.alert))
                                .setMessage(R.string.fingerprint_enable_message)
                                .setPositiveButton(R.string.pindi_ok) { dialog, which ->

                                    dialog.dismiss()

                                }
                                .setCancelable(false)
                                .show()
                        } else if (settingPage.fingerprintManager!!.hasEnrolledFingerprints()) {
                            println("here is the pnd.app2.vault5.fingerprint else case")
                            // The callback value becomes the switch state, so a failed or
                            // cancelled authentication can report false and keep the switch off.
                            val fingerPrintAuthFragment =
                                FingerPrintAuthFragment(authCallback = { enableFingerprint ->
                                    bnd.enableFingerprint.isChecked = enableFingerprint
                                })
                            fingerPrintAuthFragment.show(settingPage.childFragmentManager, "Show")
                        } else {
                            println("here is the pnd.app2.vault5.fingerprint else if case")
                            // Shown when the hardware exists but no fingerprints are enrolled. It
                            // is followed by a dialog asking the user to enroll one.
                            Toast.makeText(
                                settingPage.activity,
                                settingPage.getString(R.string.ragister_fingerprint_message),
                                Toast.LENGTH_SHORT
                            ).show()

                            val activity = settingPage.activity ?: return
                            MaterialAlertDialogBuilder(activity)
                                .setTitle(R.string.fingerprint_not_register)
                                .setMessage(R.string.please_enroll_fingerprint)
                                .setPositiveButton(R.string.ok) { dialog, which ->
                                    dialog.dismiss()

                                }
                                .setCancelable(false)
                                .show()
                        }
                    } else {
                        // Reached when a fingerprint manager exists but reports no hardware.
                        Toast.makeText(
                            settingPage.activity,
                            R.string.fingerprint_message,
                            Toast.LENGTH_SHORT
                        ).show()


                    }
                }
            } else {
                bnd.enableFingerprint.isChecked = false
                // Only the off path stores the preference here. The on path relies on the auth
                // sheet's callback.
                settingPage.utils?.setFingerPrintEnabled(settingPage.activity, false)
            }
        }
    }

    private fun onChangeLockTypeClick(settingPage: SettingPage, view: View) {
        // Opens the lock type sheet as a child of this fragment. The new type is shown by the
        // refresh on the next resume.
        ChangeLockTypeFragment().show(settingPage.childFragmentManager, "SHow Dialog")
    }

    private fun onChangePasswordClick(settingPage: SettingPage, view: View) {
        val intent = Intent(settingPage.context, ChangePasswordActivity::class.java)
        // Lock type 0 opens the page in password mode and 1 in pattern mode. Any other value
        // starts the activity with no extras.
        when (settingPage.dbHandler!!.getLockType()) {
            0 -> {
                intent.putExtra("page_come_from", "page_change_password")
                    .putExtra("is_first_time", false)
            }

            1 -> {
                intent.putExtra("page_come_from", "page_change_pattern")
                    .putExtra("is_first_time", false)
            }
        }
        settingPage.startActivity(intent)
    }

    /**
     * The sheet returns an index into briefTimeList. For example, index 2 shows the array's third
     * label. Only the label is updated here.
     */
    private fun onBriefExitTimeClick(settingPage: SettingPage, view: View) {
        // The index from the sheet picks the label.
        BriefExitTimeFragment(callback = { index ->
            binding?.selectedExitTime?.text = settingPage.briefTimeList?.get(index)
        }).show(settingPage.childFragmentManager, "Show")
    }

    private fun onResetRecoveryClick(settingPage: SettingPage, view: View) {
        // Shows the reset recovery sheet in the child fragment manager.
        ResetRecoveryFragment().show(settingPage.childFragmentManager, "SHow")
    }


    private fun onThemeClick(settingPage: SettingPage, view: View) {
        // Opens the theme screen. Nothing is refreshed here beyond what onResume does on return.
        settingPage.startActivity(Intent(settingPage.context, ThemeActivity::class.java))
    }
}
