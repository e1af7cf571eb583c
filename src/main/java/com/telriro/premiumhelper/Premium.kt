/*
 * Gives Kotlin and Java callers static entry points into the premium helper. Most members fetch
 * the PremiumHelper singleton through getInstance() on every call and pass their arguments
 * straight through. Their results therefore reflect the instance's state at call time. The
 * properties are read again on each access and never cached. The nested Utils object forwards to
 * ContactSupport and PremiumHelperUtils instead.
 */
package com.telriro.premiumhelper

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.telriro.ads.PhAdListener
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.premiumhelper.ui.settings.SettingsApi
import com.telriro.premiumhelper.util.ContactSupport
import com.telriro.premiumhelper.util.PremiumHelperUtils

/**
 * Public API for [PremiumHelper]
 */
object Premium {

    @JvmStatic
    val analytics: Analytics
        get() = PremiumHelper.getInstance().analytics

    @JvmStatic
    val configuration: Configuration
        get() = PremiumHelper.getInstance().configuration

    @JvmStatic
    val preferences: Preferences
        get() = PremiumHelper.getInstance().preferences

    @JvmStatic
    val settingsApi: SettingsApi
        get() = PremiumHelper.getInstance().settingsApi

    /**
     * Calls hasActivePurchase() on every read, so a purchase finished after one read shows up on
     * the next.
     */
    @JvmStatic
    val isPremium: Boolean
        get() = PremiumHelper.getInstance().hasActivePurchase()

    @JvmStatic
    fun refresh() {
        PremiumHelper.getInstance().refresh()
    }

    /**
     * JvmOverloads drops defaulted parameters from the end. Java therefore sees
     * startPurchase(activity, skuIndex, requestCode) and startPurchase(activity, requestCode), and
     * the second uses skuIndex 0. Kotlin callers who skip skuIndex must name requestCode.
     */
    @JvmStatic
    @JvmOverloads
    fun startPurchase(
        activity: AppCompatActivity,
        skuIndex: Int = 0,
        requestCode: Int,
        callback: (() -> Unit)? = null
    ) {
        // The callback may be null and is handed over unchanged.
        PremiumHelper.getInstance().startPurchase(activity, skuIndex, requestCode, callback)
    }

    @JvmStatic
    fun isActivityPremium(activity: Activity) = PremiumHelper.getInstance().isActivityPremium(activity)

    /**
     * @param enabled: Whether sending analytics logs should be enabled.
     */
    @JvmStatic
    @JvmOverloads
    fun setAnalyticsEnabled(enabled: Boolean) {
        PremiumHelper.getInstance().setAnalyticsEnabled(enabled)
    }

    /**
     * Groups the ad display calls, each of which forwards to the same singleton as the outer
     * object.
     */
    object Ads {

        @JvmStatic
        @JvmOverloads
        fun showInterstitial(activity: Activity, listener: PhAdListener?) {
            PremiumHelper.getInstance().showInterstitial(activity, listener)
        }

        @JvmStatic
        fun showRewardedAd(
            activity: Activity,
            rewardedAdCallback: PhOnUserEarnedRewardListener,
            callback: PhFullScreenContentCallback?
        ) {
            PremiumHelper.getInstance().showRewardedAd(activity, rewardedAdCallback, callback)
        }

        object Rx
    }

    object Debug

    /**
     * @param requestCode A request code passed on to the Premium screen.
     * @param source The source that has initiated this Premium screen to be displayed.
     */
    @JvmStatic
    @JvmOverloads
    fun showPremiumFrom(activity: Activity, source: String, requestCode: Int = -1) {
        // Java callers who omit requestCode get -1 through the generated overload.
        PremiumHelper.getInstance().showPremiumFrom(activity, source, requestCode)
    }

    @JvmStatic
    fun showPaywall(activity: Activity) {
        PremiumHelper.getInstance().showPaywall(activity)
    }

    /**
     * Java gets overloads down to showRateFlow(fm), which passes requestCode -1 with a null source
     * and a null listener.
     */
    @JvmStatic
    @JvmOverloads
    fun showRateFlow(
        fm: FragmentManager,
        requestCode: Int = -1,
        source: String? = null,
        listener: RateHelper.OnRateFlowCompleteListener? = null
    ) {
        PremiumHelper.getInstance().showRateFlow(fm, requestCode, source, listener)
    }

    @JvmStatic
    @JvmOverloads
    fun showPremiumOffers(activity: AppCompatActivity, requestCode: Int = -1) {
        // As with showPremiumFrom, an omitted requestCode becomes -1.
        PremiumHelper.getInstance().showPremiumOffers(activity, requestCode)
    }

    @JvmStatic
    fun showHelperScreen(activity: Activity) {
        PremiumHelper.getInstance().showHelperScreen(activity)
    }

    /**
     * These helpers never fetch the PremiumHelper instance, so they depend only on their own
     * arguments.
     */
    object Utils {

        /**
         * Contacts support at the given email.
         *
         * @param subject: Sets the default subject.
         */
        @JvmStatic
        @JvmOverloads
        fun contactSupport(
            activity: Activity,
            email: String,
            subject: String?
        ) {
            // A null subject is passed through to ContactSupport.sendEmail as it is.
            ContactSupport.sendEmail(activity, email, subject)
        }

        @JvmStatic
        fun showTutorial() {
            PremiumHelperUtils.showTutorial()
        }

        @JvmStatic
        fun showInfo(context: Context) {
            // Unlike showTutorial, this needs a Context from the caller.
            PremiumHelperUtils.showInfo(context)
        }
    }
}
