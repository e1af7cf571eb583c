/*
 * Gathers the app's premium, rating, support and ad calls into one object, so activities use it
 * instead of reaching the Premium and PremiumHelper APIs directly. configurePremiumHelper builds
 * the complete configuration from string, layout and color resources, pulls in
 * buildRateDialogConfig and buildAdConfig, and hands the result to PremiumHelper.initialize. The
 * object keeps no state of its own: isPremiumUser reads Premium on each access, and showRewardedAd
 * holds its reward flag inside a listener created per call.
 */
package utils.ph

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.telriro.ads.PhAdListener
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration
import com.telriro.premiumhelper.ui.rate.RateHelper
import info.androidhive.slidingmenu.MainActivity
import pnd.app2.vault5.R
import version_3.activity.PermissionActivity

object PhUtils {

    @JvmStatic
    fun openPremiumDialog(){
        Premium.refresh()
    }

    @JvmStatic
    fun showPremiumScreen(appCompatActivity: AppCompatActivity, requestCode: Int) {
        Premium.showPremiumOffers(appCompatActivity, requestCode)
    }

    @JvmStatic
    fun showPremiumPaywall(activity: Activity, source: String) {
        Premium.showPremiumFrom(activity, source)
    }

    fun setUserPremium(isPremium: Boolean){
        Premium.setAnalyticsEnabled(isPremium)
    }

    @JvmStatic
    fun resetPremiumState() {
        PremiumHelper.getInstance().resetPremiumState()
    }

    /**
     * Every ad unit ID is read from string resources through the given context, and each call
     * builds a new configuration.
     */
    fun buildAdConfig(context: Context): AdManagerConfiguration {
        return AdManagerConfiguration
            .Builder()
            .bannerAd(context.getString(R.string.ph_banner_ad_id))
            .interstitialAd(context.getString(R.string.ph_interstitial_ad_id))
            .rewardedAd(context.getString(R.string.ph_rewarded_ad_id))
            .nativeAd(context.getString(R.string.ph_native_ad_id))
            .exitBannerAd(context.getString(R.string.ph_exit_banner_ad_id))
            .exitNativeAd(context.getString(R.string.ph_exit_native_ad_id))
            .build()
    }

    /**
     * Read on each access, never cached, so it reflects the current state of Premium.isPremium.
     */
    val isPremiumUser: Boolean
        get() = Premium.isPremium

    /**
     * The button color is passed as a color resource ID, while both support addresses are resolved
     * from string resources.
     */
    fun buildRateDialogConfig(context: Context): RateDialogConfiguration {
        return RateDialogConfiguration.Builder()
            .setType(Configuration.RateDialogType.STARS)
            .setMode(RateHelper.RateMode.VALIDATE_INTENT)
            .setStyle(
                RateDialogConfiguration.RateBarDialogStyle
                    .Builder()
                    .setButtonColor(R.color.ph_main_color)
                    .build()
            )
            .setRateSessionStart(3)
            .setSupportEmail(context.getString(R.string.ph_support_email))
            .setSupportEmailVip(context.getString(R.string.ph_support_email_vip)).build()
    }

    /**
     * Builds the whole configuration, including the ad and rate-dialog configs, before handing it
     * to PremiumHelper.initialize. Ad and rate settings must therefore be complete at this point.
     */
    fun configurePremiumHelper(application: Application) {
        // The chained values include the main SKU, three layouts from the library's resources, the
        // rate and ad configurations (with null as the second ad argument), and the terms and
        // privacy links; d() ends the chain, and its result is what initialize receives.
        val configuration = PremiumHelperConfiguration
            .Builder(false)
            .g(MainActivity::class.java)
            .f(PermissionActivity::class.java)
            .e(application.getString(R.string.ph_main_sku))
            .s(com.telriro.premiumhelper.R.layout.activity_start_like_pro_x_to_close)
            .l(com.telriro.premiumhelper.R.layout.activity_relaunch_premium)
            .k(com.telriro.premiumhelper.R.layout.activity_relaunch_premium_one_time)
            .j(buildRateDialogConfig(application))
            .a(buildAdConfig(application), null)
            .h(true)
            .r(false)
            .q(30L)
            .u(false)
            .o(120L).t(application
                .getString(R.string.ph_terms_link))
            .i(
                application.getString(
                    R.string.ph_privacy_policy_link
                )
            ).d()

        PremiumHelper.initialize(application, configuration)
    }

    /**
     * Asks the PremiumHelper instance for an active purchase, whereas isPremiumUser reads
     * Premium.isPremium.
     */
    fun isPremiumActive(): Boolean {
        return PremiumHelper.getInstance().hasActivePurchase()
    }

    fun maybeShowHappyMomentRate(appCompatActivity: AppCompatActivity,request: Int, block: (() -> Unit)?) {
        timber.log.Timber.d("onHappyMoment: Activity=%s", appCompatActivity.javaClass.simpleName)
        // Passes -1 along with the caller's request value, and forwards the nullable block
        // unchanged.
        PremiumHelper.getInstance().onHappyMoment(appCompatActivity, -1, request, (block))
    }

    fun canShowRateDialog(activity: Activity): Boolean {
        // The Boolean comes straight from onMainActivityBackPressed, so each call also runs that
        // back-press handling.
        return PremiumHelper.getInstance().onMainActivityBackPressed(activity)
    }

    fun contactSupport(activity: Activity) {
        // The regular and VIP support addresses are both resolved from resources at call time.
        Premium.Utils.contactSupport(
            activity, activity.getString(R.string.ph_support_email),
            activity.getString(R.string.ph_support_email_vip)
        )
    }

    fun rateApp() {
        Premium.Utils.showTutorial()
    }

    fun shareApp(activity: Activity) {
        Premium.Utils.showInfo(activity)
    }

    fun showPaywall(
        appCompatActivity: AppCompatActivity
    ) {
        PremiumHelper.getInstance()
            .showPaywall(appCompatActivity)
    }

    fun showManageSubscription(activity: Activity) {
        PremiumHelper.getInstance().showPrivacyPolicy(activity)
    }

    fun showFeedbackDialog(fm: FragmentManager) {
        Premium.showRateFlow(fm)
    }

    /**
     * rewardedAdCallback runs when loading fails, or when the ad is dismissed after a reward was
     * recorded; a dismissal without a reward never triggers it.
     */
    fun showRewardedAd(activity: Activity, rewardedAdCallback: () -> Unit) {

        timber.log.Timber.d("InterstitialAd: showRewardedAd(): Activity=%s", activity.javaClass.simpleName)

        // Premium users return before any listener exists, so nothing loads and rewardedAdCallback
        // is not invoked.
        if (isPremiumUser){
            return
        }

        val listener: PhAdListener = object : PhAdListener() {

            // Both nested callbacks below share this flag, and each call builds a fresh listener,
            // so the flag never carries over between calls.
            var rewardEarned = false

            override fun onAdLoaded() {
                // Display begins only after a successful load, which hands over the reward
                // listener and the dismissal callback that both use rewardEarned.
                Premium.Ads.showRewardedAd(
                    activity, object : PhOnUserEarnedRewardListener {
                        override fun onUserEarnedReward(rewardAmount: Int) {
                            // Only records the reward. The callback is deferred until onAdDismissed() on the
                            // content callback.
                            rewardEarned = true
                        }
                    },
                    object : PhFullScreenContentCallback() {
                        override fun onAdDismissed() {
                            super.onAdDismissed()
                            // The callback runs only if a reward was recorded. The flag is then
                            // cleared, so a second onAdDismissed() cannot fire it twice.
                            if (rewardEarned) {
                                rewardEarned = false
                                rewardedAdCallback()
                            }
                        }
                    }
                )
            }

            override fun onAdFailedToLoad(error: PhLoadAdError ) {
                // The follow-up still runs when no ad can load, so the caller is not left waiting.
                rewardedAdCallback()
            }
        }
        // Loading starts here. Nothing is shown until onAdLoaded() on the listener runs.
        Premium.Ads.showInterstitial(activity, listener)
    }

    fun showSubscriptionScreen(appCompatActivity: AppCompatActivity) {
        PremiumHelper.getInstance().showTermsAndConditions(appCompatActivity)
    }
}
