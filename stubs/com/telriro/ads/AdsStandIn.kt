/*
 * Stand-in for the ads part of the premium-helper SDK (not served by any registry; an ad service):
 * the types this project's files call. No ad server answers, so every load fails through its
 * listener and nothing is shown.
 */
package com.telriro.ads

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.telriro.ads.applovin.AppLovinNativeAdWrapper
import com.telriro.ads.nativead.PhNativeAdLoadListener
import com.telriro.ads.nativead.PhNativeAdViewBinder
import com.telriro.premiumhelper.util.PHResult
import java.io.IOException

class AdManager {
    enum class AdType { INTERSTITIAL, BANNER, BANNER_MEDIUM_RECT, NATIVE, REWARDED }

    private fun noAd() = PHResult.Failure(IOException("No ad server in this build"))

    suspend fun waitForInitialization() = Unit

    suspend fun getNativeAdmobAd(): NativeAd? = null

    suspend fun loadAndGetNativeAdmobAd(): PHResult<NativeAd> = noAd()

    suspend fun loadNativeAdmobAds(limit: Int): PHResult<Unit> = noAd()

    suspend fun loadNativeAd(binder: PhNativeAdViewBinder, listener: PhNativeAdLoadListener): PHResult<View> {
        listener.onNativeAdFailedToLoad(PhLoadAdError(3, "No ad server in this build", "stand-in"))
        return noAd()
    }

    suspend fun loadAppLovinNativeAd(): PHResult<AppLovinNativeAdWrapper> = noAd()
}

interface PhOnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardAmount: Int)
}

/** Marks a fragment over which no interstitial is shown by itself. */
interface NoAutoInterstitialFragment

class PhConsentManager {
    class ConsentResult(val code: Int, val message: String?)
}
