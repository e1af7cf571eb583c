/*
 * Supplies an ad unit id string for each ad format required by AdUnitIdProvider. Each getter
 * returns a fixed literal when isTestMode is true. Otherwise it reads the id from the
 * PremiumHelper singleton's configuration under a key specific to that format. Nothing is cached,
 * so every non-test call looks the value up again.
 */
package com.telriro.ads.admob

import com.telriro.ads.AdUnitIdProvider
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration

class AdMobUnitIdProvider : AdUnitIdProvider() {
    override fun getBannerAdUnitId(isTestMode: Boolean): String {
        // Return test ad unit in test mode
        return if (isTestMode) {
            "ca-app-pub-3940256099942544/6300978111"
        } else {
            // The configured string is returned unchanged, with no check in this method.
            PremiumHelper.getInstance().configuration.getString(Configuration.PARAM_AD_UNIT_ID_BANNER)
        }
    }

    override fun getMediumRectAdUnitId(isTestMode: Boolean): String {
       // Medium-rect and banner share one id in both modes, so changing the banner key or literal
       // changes both.
       return getBannerAdUnitId(isTestMode)
    }

    override fun getNativeAdUnitId(isTestMode: Boolean): String {
        // Return test ad unit in test mode
        return if (isTestMode) {
            "ca-app-pub-3940256099942544/2247696110"
        } else {
            PremiumHelper.getInstance().configuration.getString(Configuration.PARAM_AD_UNIT_ID_NATIVE)
        }
    }

    override fun getInterstitialAdUnitId(isTestMode: Boolean): String {
        // Return test ad unit in test mode
        return if (isTestMode) {
            "ca-app-pub-3940256099942544/8691691433"
        } else {
            PremiumHelper.getInstance().configuration.getString(Configuration.PARAM_AD_UNIT_ID_INTERSTITIAL)
        }
    }

    override fun getRewardedAdUnitId(isTestMode: Boolean): String {
        // Return test ad unit in test mode
        return if (isTestMode) {
            "ca-app-pub-3940256099942544/5224354917"
        } else {
            PremiumHelper.getInstance().configuration.getString(Configuration.PARAM_AD_UNIT_ID_REWARDED_VIDEO)
        }
    }

    override fun getCustomBannerAdUnitId(isTestMode: Boolean): String {
        // Return test ad unit in test mode
        return if (isTestMode) {
            "ca-app-pub-3940256099942544/6300978111"
        } else {
            // This uses the ON_SUCCESS banner key, not the regular banner key. In test mode it
            // returns the same literal as getBannerAdUnitId.
            PremiumHelper.getInstance().configuration.getString(Configuration.PARAM_AD_UNIT_ID_ON_SUCCESS_BANNER)
        }
    }

    override fun getCustomNativeAdUnitId(isTestMode: Boolean): String {
        // Return test ad unit in test mode
        return if (isTestMode) {
            "ca-app-pub-3940256099942544/2247696110"
        } else {
            // Same pattern as the custom banner: its own ON_SUCCESS native key, but the regular
            // native test literal.
            PremiumHelper.getInstance().configuration.getString(Configuration.PARAM_AD_UNIT_ID_ON_SUCCESS_NATIVE)
        }
    }

    companion object

}
