/*
 * Reports a failed show with a capping error to the full-screen callback passed in; with a null
 * callback, invoking does nothing.
 */
package com.telriro.premiumhelper

import com.telriro.ads.PhAdError
import com.telriro.ads.PhFullScreenContentCallback

internal class InterstitialCappingSkip(
    private val callback: PhFullScreenContentCallback?
) : () -> Unit {
    override fun invoke() {
        callback?.onAdFailedToShow(PhAdError(-2, "CAPPING_SKIP", "CAPPING"))
    }
}
