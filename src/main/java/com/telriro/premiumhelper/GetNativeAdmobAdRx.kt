/*
 * Suspending extension returning the ad manager's native AdMob ad, or null.
 */
package com.telriro.premiumhelper

import com.google.android.gms.ads.nativead.NativeAd

suspend fun PremiumHelper.getNativeAdmobAdRx(): NativeAd? {
    return adManager.getNativeAdmobAd()
}
