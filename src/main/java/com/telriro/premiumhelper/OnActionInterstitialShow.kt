/*
 * Shows an interstitial later: helper and activity are lateinit and must be set before invoke,
 * while the callback may stay null.
 */
package com.telriro.premiumhelper

import android.app.Activity
import com.telriro.ads.PhFullScreenContentCallback

internal class OnActionInterstitialShow : () -> Unit {
    lateinit var helper: PremiumHelper
    lateinit var activity: Activity
    var callback: PhFullScreenContentCallback? = null

    override fun invoke() {
        helper.showInterstitialAdInternal(activity, callback, false, true)
    }
}
