/*
 * Maps each ad type to an ad unit id through abstract per-format getters that a subclass supplies,
 * and passes the test flag through to each one.
 */
package com.telriro.ads

import com.telriro.ads.AdManager.AdType

abstract class AdUnitIdProvider {

    abstract fun getRewardedAdUnitId(isTest: Boolean): String

    abstract fun getInterstitialAdUnitId(isTest: Boolean): String

    abstract fun getBannerAdUnitId(isTest: Boolean): String

    abstract fun getCustomBannerAdUnitId(isTest: Boolean): String

    abstract fun getMediumRectAdUnitId(isTest: Boolean): String

    abstract fun getNativeAdUnitId(isTest: Boolean): String

    abstract fun getCustomNativeAdUnitId(isTest: Boolean): String

    /**
     * useCustom is read only for BANNER, BANNER_MEDIUM_RECT and NATIVE; INTERSTITIAL and REWARDED
     * always use their own getter.
     */
    fun getAdUnitId(adType: AdType, useCustom: Boolean = false, isTest: Boolean): String {
        return when (adType) {
            AdType.INTERSTITIAL -> getInterstitialAdUnitId(isTest)

            AdType.BANNER -> {
                // An empty custom id counts as absent: if getCustomBannerAdUnitId returns "",
                // takeIf yields null and the standard banner id is used instead.
                if (useCustom) getCustomBannerAdUnitId(isTest)
                    .takeIf { it.isNotEmpty() }
                    ?: getBannerAdUnitId(isTest)
                else getBannerAdUnitId(isTest)
            }

            AdType.BANNER_MEDIUM_RECT -> {
                if (useCustom) getCustomBannerAdUnitId(isTest)
                    .takeIf { it.isNotEmpty() }
                    ?: getMediumRectAdUnitId(isTest)
                else getMediumRectAdUnitId(isTest)
            }

            AdType.NATIVE -> {
                if (useCustom) getCustomNativeAdUnitId(isTest)
                    .takeIf { it.isNotEmpty() }
                    ?: getNativeAdUnitId(isTest)
                else getNativeAdUnitId(isTest)
            }

            AdType.REWARDED -> getRewardedAdUnitId(isTest)
        }
    }
}
