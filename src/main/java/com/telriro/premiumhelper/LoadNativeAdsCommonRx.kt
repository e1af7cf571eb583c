/*
 * Suspending extension that hands the view binder and load listener to the ad manager's
 * loadNativeAd and returns its PHResult holding the view.
 */
package com.telriro.premiumhelper

import android.view.View
import com.telriro.ads.nativead.PhNativeAdLoadListener
import com.telriro.ads.nativead.PhNativeAdViewBinder
import com.telriro.premiumhelper.util.PHResult

suspend fun PremiumHelper.loadNativeAdsCommonRx(
    binder: PhNativeAdViewBinder,
    listener: PhNativeAdLoadListener,
): PHResult<View> {
    return adManager.loadNativeAd(
        binder,
        listener
    )
}
