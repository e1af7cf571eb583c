/*
 * Suspending extension that returns the ad manager's AppLovin native ad load result unchanged.
 */
package com.telriro.premiumhelper

import com.telriro.ads.applovin.AppLovinNativeAdWrapper
import com.telriro.premiumhelper.util.PHResult

suspend fun PremiumHelper.loadNativeAppLovinAdRx(): PHResult<AppLovinNativeAdWrapper> {
    return adManager.loadAppLovinNativeAd()
}
