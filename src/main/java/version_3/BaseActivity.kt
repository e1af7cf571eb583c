/*
 * Base activity that adds permission helpers on top of the localized context from LocaleActivity.
 * It asks for the notification permission, shows a reusable two-button permission dialog, and
 * opens this app's system details settings. requestNotificationPermission either shows that
 * dialog, whose positive button leads to openAppSettings, or sends the system request with code
 * 1002. Subclasses such as PermissionActivity handle that code in onRequestPermissionsResult.
 */
package version_3

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import engine.GCMPreferences
import pnd.app2.vault5.R
import utils.ph.PhUtils
import version_3.activity.LocaleActivity

open class BaseActivity : LocaleActivity() {
    /**
     * Created once in onCreate and null until then.
     */
    private var preferences: GCMPreferences? = null
    /**
     * One builder is kept and reused. Each showPermissionDialog call overwrites the title, message
     * and button handlers from the previous call before creating a new dialog.
     */
    private var dialogBuilder: MaterialAlertDialogBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (preferences == null) {
            preferences = GCMPreferences(this)
        }
    }

    fun isPhEnabled(): Boolean {
        return PhUtils.isPremiumUser
    }

    fun requestNotificationPermission() {
        // The rationale check is true after an earlier denial that did not block further prompts.
        // In that case the dialog is shown instead of the system prompt.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.POST_NOTIFICATIONS)) {
            showPermissionDialog(getString(R.string.notifications_permission), getText(R.string.dont_ask_permission_header).toString()) { isNavigateToSettings, dialogInterface ->
                if (isNavigateToSettings) {
                    openAppSettings()
                }
                dialogInterface.dismiss()
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                1002
            )
        }
    }

    fun showPermissionDialog(
        title: String?,
        message: String?,
        dismiss: ((Boolean, DialogInterface) -> Unit)?
    ) {
        if (dialogBuilder == null) {
            dialogBuilder = MaterialAlertDialogBuilder(this)
        }
        dialogBuilder?.setBackground(ContextCompat.getDrawable(this, R.drawable.lollipop_permission_bg))
        // The positive button passes true to dismiss and the negative button passes false, each
        // with the dialog itself. With a null dismiss, neither button runs anything here.
        dialogBuilder?.setTitle(title)?.setMessage(message)
            ?.setPositiveButton(
                R.string.ok
            ) { dialog, _ ->
                dismiss?.invoke(true, dialog)
            }?.setNegativeButton(
                R.string.pindi_cancel
            ) { dialog, _ -> dismiss?.invoke(false, dialog) }?.create()?.show()
    }

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI makes the details settings screen open for this app.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        PhUtils.openPremiumDialog()
        startActivity(intent)
    }
}
