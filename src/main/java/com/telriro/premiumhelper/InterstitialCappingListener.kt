/*
 * Activity callback that updates the subscription helper's capping time and notifies the offer
 * manager of a shown interstitial, then forwards dismissal to the optional callback.
 */
package com.telriro.premiumhelper

import android.app.Activity

import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.premiumhelper.configuration.Configuration

internal class InterstitialCappingListener(
    val helper: PremiumHelper,
    private val callback: PhFullScreenContentCallback?
) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        helper.run {
            log.i("Update interstitial capping time")
            subscriptionHelper.updateCappingTime()
            offerManager.onInterstitialShown()
            // Only GLOBAL capping saves the current epoch milliseconds under
            // interstitial_capping_timestamp; other capping types leave preferences unchanged.
            if (_configuration.getEnum(Configuration.INTERSTITIAL_CAPPING_TYPE) == Configuration.CappingType.GLOBAL) {
                preferences.putLong("interstitial_capping_timestamp", System.currentTimeMillis())
            }
        }
        callback?.onAdDismissed()
    }
}
