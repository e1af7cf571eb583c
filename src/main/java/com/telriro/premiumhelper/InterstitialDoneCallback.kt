/*
 * Full-screen ad callback that runs the optional onDone action when the ad ends, whether it was
 * dismissed or failed to show.
 */
package com.telriro.premiumhelper

import com.telriro.ads.PhAdError
import com.telriro.ads.PhFullScreenContentCallback

class InterstitialDoneCallback(
    private val onDone: (() -> Unit)?
) : PhFullScreenContentCallback() {

    override fun onAdDismissed() {
        onDone?.invoke()
    }

    override fun onAdFailedToShow(error: PhAdError?) {
        onDone?.invoke()
    }
}
