/*
 * Suspending extension that passes limit unchanged to the ad manager's loadNativeAdmobAds.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.PHResult

suspend fun PremiumHelper.loadNativeAdmobAdRx(limit: Int): PHResult<Unit> {
    return adManager.loadNativeAdmobAds(limit)
}
