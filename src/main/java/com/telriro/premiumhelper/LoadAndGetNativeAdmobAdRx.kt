/*
 * Suspending extension that has the ad manager load a native AdMob ad and returns it as a
 * PHResult.
 */
package com.telriro.premiumhelper

import com.google.android.gms.ads.nativead.NativeAd
import com.telriro.premiumhelper.util.PHResult

suspend fun PremiumHelper.loadAndGetNativeAdmobAdRx(): PHResult<NativeAd> {
    return adManager.loadAndGetNativeAdmobAd()
}
