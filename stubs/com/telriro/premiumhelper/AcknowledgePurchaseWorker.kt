/* Stand-in for the premium-helper SDK's purchase acknowledgement work (not served by any registry): there is no purchase to acknowledge. */
package com.telriro.premiumhelper

import android.app.Application
import timber.log.Timber

object AcknowledgePurchaseWorker {
    @JvmStatic
    fun enqueue(application: Application) {
        Timber.d("No billing server: nothing to acknowledge")
    }
}
