/*
 * Opens FingerPrintActivity from a PinLockOverlayView in a new task, brought to the front. On API
 * 31 and above the launch is delayed by 150 ms on the main looper. Older versions launch at once.
 */
package pnd.app2.vault5.fingerprint

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import info.androidhive.slidingmenu.service.PinLockOverlayView

fun PinLockOverlayView.launchFingerPrintActivity() {
    try {
        Intent().apply {
            component = ComponentName(context, FingerPrintActivity::class.java)
            // Needed because the view's context need not be an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            apply {
                context?.startActivity(this)
                return
            }
        }
    } catch (e: Throwable) {
        // Launch errors are printed and not rethrown.
        e.printStackTrace()
    }
}

fun PinLockOverlayView.startFingerPrintActivity() {
    if (Build.VERSION.SDK_INT >= 31) {
        Handler(Looper.getMainLooper()).postDelayed(
            { launchFingerPrintActivity() },
            150L,
        )
    } else {
        launchFingerPrintActivity()
    }
}
