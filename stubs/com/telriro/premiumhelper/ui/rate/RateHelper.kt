/*
 * Stand-in for the premium-helper SDK's rating flow (not served by any registry; a rating service):
 * a plain dialog that says it stands in for the SDK's rate dialog. "Rate" opens the app's store page.
 */
package com.telriro.premiumhelper.ui.rate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.util.PremiumHelperUtils

class RateHelper(private val context: Context, private val preferences: Preferences) {
    enum class RateMode { NONE, VALIDATE_INTENT, VALIDATE_INTENT_OR_REVIEW }

    enum class RateUi { NONE, DIALOG, IN_APP_REVIEW }

    interface OnRateFlowCompleteListener {
        fun onRateFlowComplete(reviewUiShown: RateUi, reviewed: Boolean)
    }

    fun showRateDialog(fm: FragmentManager, listener: OnRateFlowCompleteListener?) {
        RateDialog().also { it.listener = listener }.show(fm, "rate_dialog")
    }

    /** On a happy moment the dialog shows once; after that the fallback runs. */
    fun showRateUi(activity: AppCompatActivity, reviewManagerType: Int, onFallback: () -> Unit) {
        if (preferences.getBoolean("rate_dialog_shown")) {
            onFallback()
            return
        }
        preferences.putBoolean("rate_dialog_shown", true)
        showRateDialog(activity.supportFragmentManager, object : OnRateFlowCompleteListener {
            override fun onRateFlowComplete(reviewUiShown: RateUi, reviewed: Boolean) = onFallback()
        })
    }

    class RateDialog : DialogFragment() {
        var listener: OnRateFlowCompleteListener? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle("Rate this app")
                .setMessage("Stand-in for the premium SDK's rate dialog.")
                .setPositiveButton("Rate") { _, _ ->
                    PremiumHelperUtils.openStorePage(requireContext())
                    listener?.onRateFlowComplete(RateUi.DIALOG, true)
                }
                .setNegativeButton("Later") { _, _ -> listener?.onRateFlowComplete(RateUi.DIALOG, false) }
                .create()
    }
}
