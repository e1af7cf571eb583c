/*
 * Stand-in for the premium-helper SDK's app configuration builder (not served by any registry). The
 * builder keeps the one-letter setters that utils/ph/PhUtils calls; each says what PhUtils hands it.
 */
package com.telriro.premiumhelper.configuration.appconfig

import android.app.Activity
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration

class PremiumHelperConfiguration private constructor(
    val mainActivityClass: Class<out Activity>?,
    val introActivityClass: Class<out Activity>?,
    val mainSku: String?,
    val startLikeProLayout: Int,
    val relaunchPremiumLayout: Int,
    val relaunchOneTimeLayout: Int,
    val rateDialogConfiguration: RateDialogConfiguration?,
    val termsUrl: String?,
    val privacyPolicyUrl: String?,
    val isDebugMode: Boolean,
    internal val values: Map<String, Any>
) {
    class Builder(private val isDebugMode: Boolean) {
        private var mainActivityClass: Class<out Activity>? = null
        private var introActivityClass: Class<out Activity>? = null
        private var mainSku: String? = null
        private var startLikeProLayout = 0
        private var relaunchPremiumLayout = 0
        private var relaunchOneTimeLayout = 0
        private var rateDialogConfiguration: RateDialogConfiguration? = null
        private var termsUrl: String? = null
        private var privacyPolicyUrl: String? = null
        private val values = HashMap<String, Any>()

        /** Ad unit ids. */
        fun a(ads: AdManagerConfiguration, adsTest: AdManagerConfiguration?) = apply {
            values[Configuration.PARAM_AD_UNIT_ID_BANNER.key] = ads.banner
            values[Configuration.PARAM_AD_UNIT_ID_INTERSTITIAL.key] = ads.interstitial
            values[Configuration.PARAM_AD_UNIT_ID_REWARDED_VIDEO.key] = ads.rewarded
            values[Configuration.PARAM_AD_UNIT_ID_NATIVE.key] = ads.native
            values[Configuration.PARAM_AD_UNIT_ID_ON_SUCCESS_BANNER.key] = ads.exitBanner
            values[Configuration.PARAM_AD_UNIT_ID_ON_SUCCESS_NATIVE.key] = ads.exitNative
        }

        /** Builds the configuration. */
        fun d() = PremiumHelperConfiguration(
            mainActivityClass, introActivityClass, mainSku, startLikeProLayout, relaunchPremiumLayout,
            relaunchOneTimeLayout, rateDialogConfiguration, termsUrl, privacyPolicyUrl, isDebugMode, values
        )

        /** Main premium SKU. */
        fun e(sku: String) = apply { mainSku = sku }

        /** Intro (first) activity. */
        fun f(activityClass: Class<out Activity>) = apply { introActivityClass = activityClass }

        /** Main activity. */
        fun g(activityClass: Class<out Activity>) = apply { mainActivityClass = activityClass }

        /** A flag PhUtils passes as true. */
        fun h(value: Boolean) = apply { values["h"] = value }

        /** Privacy policy link. */
        fun i(url: String) = apply { privacyPolicyUrl = url }

        /** Rate dialog configuration. */
        fun j(configuration: RateDialogConfiguration) = apply { rateDialogConfiguration = configuration }

        /** One-time relaunch layout. */
        fun k(layout: Int) = apply { relaunchOneTimeLayout = layout }

        /** Relaunch premium layout. */
        fun l(layout: Int) = apply { relaunchPremiumLayout = layout }

        /** A time in seconds PhUtils passes as 120. */
        fun o(seconds: Long) = apply { values["o"] = seconds }

        /** A time in seconds PhUtils passes as 30. */
        fun q(seconds: Long) = apply { values["q"] = seconds }

        /** A flag PhUtils passes as false. */
        fun r(value: Boolean) = apply { values["r"] = value }

        /** Start-like-pro layout. */
        fun s(layout: Int) = apply { startLikeProLayout = layout }

        /** Terms and conditions link. */
        fun t(url: String) = apply { termsUrl = url }

        /** A flag PhUtils passes as false. */
        fun u(value: Boolean) = apply { values["u"] = value }
    }
}
