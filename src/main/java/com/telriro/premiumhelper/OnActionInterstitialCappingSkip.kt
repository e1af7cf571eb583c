/*
 * Like InterstitialCappingSkip, reports a capping show failure, but takes its callback through a
 * settable field; left null, invoking does nothing.
 */
package com.telriro.premiumhelper

import com.telriro.ads.PhAdError
import com.telriro.ads.PhFullScreenContentCallback

internal class OnActionInterstitialCappingSkip : () -> Unit {
    var callback: PhFullScreenContentCallback? = null

    override fun invoke() {
        callback?.onAdFailedToShow(PhAdError(-2, "CAPPING_SKIP", "CAPPING"))
    }
}
