/*
 * Context extensions that check whether setup is complete and register broadcast receivers on any
 * API level. isEnvironmentReady combines four permission checks, and registerReceiverCompat picks
 * a registerReceiver overload by SDK version.
 */
package utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import info.androidhive.slidingmenu.service.hasCameraPermission
import info.androidhive.slidingmenu.service.hasNotificationPermission
import info.androidhive.slidingmenu.service.hasOverlayPermission
import info.androidhive.slidingmenu.service.hasUsageStatsPermission

fun Context.isEnvironmentReady(): Boolean {
    return hasNotificationPermission() &&
            hasCameraPermission() &&
            hasUsageStatsPermission() &&
            hasOverlayPermission()
}


fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    intentFilter: IntentFilter
) {
    // The three-argument overload with an export flag exists only from API 33, so older devices
    // take the two-argument form.
    if (Build.VERSION.SDK_INT >= 33) {
        registerReceiver(
            receiver,
            intentFilter,
            Context.RECEIVER_EXPORTED
        )
    } else {
        registerReceiver(
            receiver,
            intentFilter
        )
    }
}
