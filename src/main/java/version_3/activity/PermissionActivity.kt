/*
 * Onboarding screen that leads the user through four permissions (overlay, usage access, camera
 * and notifications) and shows a tick beside each one that is granted. The grant button calls
 * requestNextPermission, which asks for the first missing permission in that order and opens
 * MainActivity once none is missing. Each row's allow button asks for its own permission. Camera
 * and notification results arrive under codes 1001 and 1002. The overlay and usage settings
 * screens report nothing back, so onResume re-reads all four states and relabels the grant button.
 */
package version_3.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ads.DataBaseHandler
import info.androidhive.slidingmenu.MainActivity
import info.androidhive.slidingmenu.service.hasCameraPermission
import info.androidhive.slidingmenu.service.hasNotificationPermission
import info.androidhive.slidingmenu.service.hasOverlayPermission
import info.androidhive.slidingmenu.service.hasUsageStatsPermission
import info.androidhive.slidingmenu.service.hide
import info.androidhive.slidingmenu.service.show
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.ActivityPermissionBinding
import utils.ph.PhUtils
import version_3.BaseActivity
import version_3.breakalert.Preference

class PermissionActivity : BaseActivity(), View.OnClickListener {
    var binding: ActivityPermissionBinding? = null
    private var preference: Preference? = null
    private var grantClicked = false
    private var dbHandler: DataBaseHandler? = null
    /**
     * The result callback is empty because onResume re-reads the overlay state when the user
     * returns.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission)
        setContentView(binding?.root)
        if (dbHandler == null) dbHandler = DataBaseHandler(this@PermissionActivity)
        if (preference == null) preference = Preference(this)
        if (binding != null) {
            binding?.btnGrant?.setOnClickListener(this)
            binding?.cameraAllow?.setOnClickListener(this)
            binding?.notificationsAllow?.setOnClickListener(this)
            binding?.overlayAllow?.setOnClickListener(this)
            binding?.usageAccessAllow?.setOnClickListener(this)
            // The overlay row is forced visible. The notification row is hidden below Android 13
            // (API 33), where posting notifications needs no runtime permission.
            binding!!.overlayAllow.show()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                binding!!.notificationsAllow.hide()
            }
        }
    }

    private fun openMainAndFinish() {
        PhUtils.setUserPremium(true)
        // finish removes this screen, so pressing back from MainActivity does not return here.
        val intent = Intent(this@PermissionActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Re-read from resources on every access.
     */
    private val allowedIcon: Drawable?
        get() = ContextCompat.getDrawable(this, R.drawable.ic_permission_allowed_icon)

    /**
     * Asks for at most one permission per call, so the user taps the grant button again for the
     * next one. For example, with overlay granted but usage access missing, only the usage access
     * prompt is offered.
     */
    private fun requestNextPermission() {
        if (!hasOverlayPermission()) {
            // 1. overlay
            showOverlayPrompt()
        } else if (!hasUsageStatsPermission()) {
            // 2. usage access
            showUsageAccessPrompt()
        } else if (!hasCameraPermission()) {
            // 3. camera
            requestCameraPermission()
        } else if (!hasNotificationPermission()) {
            // 4. notification
            requestNotificationPermission()
        } else {
            openMainAndFinish()
        }
    }

    /**
     * Uses request code 1001, which onRequestPermissionsResult maps to the camera row.
     */
    private fun requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            // After an earlier denial, this dialog is shown and its positive button opens app
            // settings instead of asking again.
            showPermissionDialog(
                getString(R.string.camera_permission),
                getString(R.string.camera_subtext)
            ) { isNavigateToSettings: Boolean, dialogInterface: DialogInterface ->
                if (isNavigateToSettings) openAppSettings()
                dialogInterface.dismiss()
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                1001
            )
        }
    }

    private fun showOverlayPrompt() {
        showPermissionDialog(
            getString(R.string.overlay_permission),
            getString(R.string.callrado_dailog_message)
        ) { isPositive, dialogInterface ->
            if (isPositive) {
                PhUtils.openPremiumDialog()
                // The package URI opens the overlay toggle for this app directly.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + applicationContext.packageName)
                )

                activityLauncher.launch(intent)
            }
            dialogInterface.dismiss()
        }
    }

    private fun showUsageAccessPrompt() {
        showPermissionDialog(
            getString(R.string.usage_access),
            getString(R.string.uses_access_description)
        ) { isPositive, dialogInterface ->
            if (isPositive) {
                PhUtils.openPremiumDialog()
                // No package URI is given, so the general usage access list opens, and the outcome
                // is seen only in onResume.
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                startActivity(intent)
            }
            dialogInterface.dismiss()
        }
    }

    /**
     * Dispatches by view id. Row buttons ask only while their permission is missing, so tapping a
     * granted row does nothing.
     */
    override fun onClick(v: View?) {
        if (null != v && v.id == R.id.btn_skip) {
            openMainAndFinish()
        } else if (null != v && v.id == R.id.btn_grant) {
            grantClicked = true
            requestNextPermission()
        } else if (null != v && v.id == R.id.camera_allow) {
            if (!hasCameraPermission()) {
                requestCameraPermission()
            }
        } else if (null != v && v.id == R.id.notifications_allow) {
            if (!hasNotificationPermission()) {
                requestNotificationPermission()
            }
        } else if (null != v && v.id == R.id.usage_access_allow) {
            if (!hasUsageStatsPermission()) {
                showUsageAccessPrompt()
            }
        } else if (null != v && v.id == R.id.overlay_allow) {
            if (!hasOverlayPermission()) {
                showOverlayPrompt()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (permissions.isNotEmpty()) {
            if (requestCode == 1001) {
                // Only the first entry is read because each request here asks for a single
                // permission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (binding != null && binding?.cameraAllowIcon != null) {
                        binding?.cameraAllowIcon?.setImageDrawable(allowedIcon)
                    }
                    // A granted camera also sets the alert preference. refreshPermissionIcons
                    // repeats this whenever the camera is already granted.
                    markPreferenceGranted()
                    refreshPermissionIcons()
                }
            } else if (requestCode == 1002) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Code 1002 comes from BaseActivity.requestNotificationPermission.
                    if (binding != null && binding?.notificationStateAllowIcon != null) {
                        binding?.notificationStateAllowIcon?.setImageDrawable(allowedIcon)
                    }
                    refreshPermissionIcons()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        // Re-reads all states each time the screen returns, which picks up changes made in the
        // settings screens opened from the prompts.
        refreshPermissionIcons()
        super.onResume()
    }

    private fun markPreferenceGranted() {
        // Turns the alert preference on with an attempt count of 2. It may run many times, always
        // with the same values.
        preference?.setAlertEnabled(true)
        preference?.setAttemptCount(2)
    }

    private fun refreshPermissionIcons() {
        if (binding != null) {
            // Later checks overwrite earlier ones, so the label names the last missing permission
            // in check order, which is the first one requestNextPermission would ask for. For
            // example, with camera and overlay missing, camera sets camera_permission and overlay
            // then replaces it with overlay_permission. With all four granted, the label stays
            // proceed.
            var buttonText = R.string.proceed
            if (hasNotificationPermission()) {
                binding?.notificationStateAllowIcon?.setImageDrawable(allowedIcon)
            } else {
                buttonText = R.string.notifications_permission
            }
            if (hasCameraPermission()) {
                binding?.cameraAllowIcon?.setImageDrawable(allowedIcon)
                markPreferenceGranted()
            } else {
                buttonText = R.string.camera_permission
            }
            if (hasUsageStatsPermission()) {
                binding?.usageAccessAllowIcon?.setImageDrawable(allowedIcon)
            } else {
                buttonText = R.string.usage_access
            }
            if (hasOverlayPermission()) {
                binding?.overlayIcon?.setImageDrawable(allowedIcon)
            } else {
                buttonText = R.string.overlay_permission
            }
            binding?.btnGrant?.text = getString(buttonText)
        }
    }
}
