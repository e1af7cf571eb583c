/*
 * Shows an interstitial through the helper on the given activity, unless it is an ad activity or
 * the relaunch premium screen.
 */
package com.telriro.premiumhelper

import android.app.Activity
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity

internal class NextActivityInterstitial : (Activity) -> Unit {
    /**
     * Must be set before invoke, since reading an unset lateinit throws.
     */
    lateinit var helper: PremiumHelper

    fun showAdOnActivity(activity: Activity) {
        if (!isAdActivity(activity) && activity !is RelaunchPremiumActivity) {
            helper.showInterstitialAd(activity, null, false)
        }
    }

    override fun invoke(activity: Activity) {
        showAdOnActivity(activity)
    }
}
