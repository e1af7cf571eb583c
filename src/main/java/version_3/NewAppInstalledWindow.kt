/*
 * Self-inflating view that shows an app's icon and label and reports the user's choice through
 * callBack as the pair (choice, package name). setAppIconAndTitle must run first so that
 * packageName is set. The lock button then reports true, while the cancel button and the back key
 * report false.
 */
package version_3

import android.content.Context
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import info.androidhive.slidingmenu.service.getAppLabel
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.NewAppInstalledWindowBinding

class NewAppInstalledWindow(context: Context) : RelativeLayout(context) {
    var packageName: String? = null
    private val binding: NewAppInstalledWindowBinding
    var callBack: ((Boolean, String) -> Unit)? = null

    init {
        // attachToRoot is true, so the layout's views become children of this RelativeLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.new_app_installed_window,
            this,
            true
        )
        binding.cancel.setOnClickListener { view: View ->
            onCancelClick(
                view
            )
        }
        binding.lock.setOnClickListener { view: View ->
            onConfirmClick(
                view
            )
        }
    }

    private fun onCancelClick(view: View) {
        // The elvis return skips the callback when packageName is null, so a click reports nothing
        // before a package has been set.
        if (callBack != null) callBack?.invoke(false, packageName ?: return)
    }

    private fun onConfirmClick(view: View) {
        if (callBack != null) callBack?.invoke(true, packageName ?: return)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the key-up half of a back press fires the callback, so one press reports once. Here
        // a null packageName is sent as an empty string, unlike in the click handlers.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && callBack != null) callBack?.invoke(
            false,
            packageName ?: ""
        )
        // Returning true consumes both halves of every back press. All other keys go to the
        // default dispatch.
        return event.keyCode == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event)
    }

    fun setAppIconAndTitle(packageName: String?) {
        try {
            // The name is stored before the lookup, so it stays set even when the lookup fails. A
            // null name returns without touching the views.
            this.packageName = packageName
            val appIcon = context.packageManager.getApplicationIcon(packageName ?: return)
            val label = context.getAppLabel(packageName)
            binding.appIcon.setImageDrawable(appIcon)
            binding.appName.text = label
        } catch (e: PackageManager.NameNotFoundException) {
            // For an unknown package only the icon falls back; the name text keeps its previous
            // value.
            binding.appIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.app_icon))
            e.printStackTrace()
        }
    }
}
