/*
 * Stand-in for the core of the premium-helper SDK (ads, billing and rating; not served by any
 * registry). It holds only the members that this project's files call. It answers unpaid: there is
 * no billing server, so hasActivePurchase() is false unless a test's own call sets
 * preferences.hasActivePurchases. No ad server answers: ad loads report failure to their listeners.
 * The paywall, offers and rate dialog open a plain screen or dialog that sells nothing; support,
 * share, rate and link actions send the plain Android intents with the values given.
 */
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.telriro.ads.AdManager
import com.telriro.ads.PhAdError
import com.telriro.ads.PhAdListener
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.telriro.premiumhelper.ui.settings.SettingsApi
import com.telriro.premiumhelper.util.ActivePurchase
import com.telriro.premiumhelper.util.Billing
import com.telriro.premiumhelper.util.PHResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PremiumHelper private constructor(
    val application: Application,
    val appConfiguration: PremiumHelperConfiguration
) {
    val configuration = Configuration(appConfiguration)
    internal val _configuration get() = configuration
    val preferences = Preferences(application)
    val analytics = Analytics()
    val settingsApi = SettingsApi()
    val adManager = AdManager()
    val billing = Billing(application, configuration, preferences)
    internal val log: Timber.Tree get() = Timber.tag("PremiumHelper")
    internal val totoFeature = TotoFeature()
    internal val subscriptionHelper = SubscriptionHelper(preferences)
    internal val offerManager = OfferManager()
    internal val happyMomentState = HappyMomentState()
    internal val backPressHandler = BackPressHandler()
    internal val initializationHandler = InitializationHandler()
    private val rateHelper = RateHelper(application, preferences)
    private val totoConfigCapping = TimeCapping(preferences, "toto_get_config_timestamp", 3_600_000L)
    private val errorLogger = ErrorLogger()

    /**
     * Reads only the stored flag, which no billing query in this stub ever sets, whereas the SDK
     * answers from the purchases its billing client finds.
     */
    fun hasActivePurchase(): Boolean = preferences.hasActivePurchases

    /** Forgets the purchase state this device holds. */
    fun resetPremiumState() {
        preferences.hasActivePurchases = false
    }

    /** No billing server to ask again. */
    fun refresh() {
        log.d("refresh(): no billing server, purchases stay as they are")
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        analytics.enabled = enabled
    }

    fun isActivityPremium(activity: Activity): Boolean = activity is RelaunchPremiumActivity

    /**
     * Opens the stub's plain screen instead of a billing purchase flow; skuIndex, requestCode and
     * callback are ignored, so the callback never runs.
     */
    fun startPurchase(activity: AppCompatActivity, skuIndex: Int, requestCode: Int, callback: (() -> Unit)?) {
        RelaunchPremiumActivity.start(activity, "purchase")
    }

    fun showPremiumFrom(activity: Activity, source: String, requestCode: Int) {
        RelaunchPremiumActivity.start(activity, source)
    }

    fun showPaywall(activity: Activity) {
        RelaunchPremiumActivity.start(activity, "paywall")
    }

    fun showPremiumOffers(activity: AppCompatActivity, requestCode: Int) {
        RelaunchPremiumActivity.start(activity, "offers")
    }

    fun showHelperScreen(activity: Activity) {
        RelaunchPremiumActivity.start(activity, "helper")
    }

    fun showPrivacyPolicy(activity: Activity) = openLink(activity, appConfiguration.privacyPolicyUrl)

    fun showTermsAndConditions(activity: Activity) = openLink(activity, appConfiguration.termsUrl)

    private fun openLink(activity: Activity, url: String?) {
        if (!url.isNullOrEmpty()) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Ignores requestCode and source and shows the stub's dialog on every call.
     */
    fun showRateFlow(fm: FragmentManager, requestCode: Int, source: String?, listener: RateHelper.OnRateFlowCompleteListener?) {
        rateHelper.showRateDialog(fm, listener)
    }

    /** Called on back in the main activity: true when the activity may finish now. */
    fun onMainActivityBackPressed(activity: Activity): Boolean = backPressHandler.shouldFinish(activity)

    fun onHappyMoment(activity: AppCompatActivity, reviewManagerType: Int, delayMs: Int, onFallback: (() -> Unit)?) {
        if (happyMomentState.inProgress) return
        happyMomentState.setInProgress(true)
        GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            onHappyMomentDelayed(this@PremiumHelper, delayMs, activity, reviewManagerType) { onFallback?.invoke() }
        }
    }

    /**
     * Reports a failed load to the listener at once and shows nothing, where the SDK shows an
     * interstitial ad when it has one loaded.
     */
    fun showInterstitial(activity: Activity, listener: PhAdListener?) {
        listener?.onAdFailedToLoad(NO_AD)
    }

    fun showRewardedAd(activity: Activity, rewardedAdCallback: PhOnUserEarnedRewardListener, callback: PhFullScreenContentCallback?) {
        callback?.onAdFailedToShow(PhAdError(NO_AD.code, NO_AD.message, NO_AD.domain))
    }

    internal fun showInterstitialAd(activity: Activity, callback: PhFullScreenContentCallback?, onAction: Boolean) =
        showInterstitialAdInternal(activity, callback, onAction, false)

    internal fun showInterstitialAdInternal(activity: Activity, callback: PhFullScreenContentCallback?, onAction: Boolean, ignoreCapping: Boolean) {
        callback?.onAdFailedToShow(PhAdError(NO_AD.code, NO_AD.message, NO_AD.domain))
    }

    /**
     * Always null in this stub, which builds no banner view, unlike the SDK, which loads a banner.
     */
    internal fun loadBanner(size: PHAdSize): View? = null

    internal suspend fun prepareInitialization() = Unit
    internal fun completeInitialization() = Unit
    internal suspend fun loadPurchases() = billing.refreshPurchases()
    internal suspend fun loadRemoteConfig() = Unit
    internal suspend fun loadTestyConfig() = Unit
    internal suspend fun loadTotoConfig(): Boolean = totoFeature.getConfig() is PHResult.Success
    internal suspend fun getActivePurchases(): PHResult<List<ActivePurchase>> = PHResult.Success(emptyList())
    internal suspend fun consumeAll(): PHResult<Int> = PHResult.Success(0)
    internal suspend fun getOffer(itemId: Configuration.ConfigParam.ConfigStringParam): PHResult<Offer> =
        PHResult.Success(Offer(configuration.get(itemId), null, null))
    internal suspend fun hasHistoryPurchases(): PHResult<Boolean> = PHResult.Success(false)

    companion object {
        private val NO_AD = PhLoadAdError(3, "No ad server in this build", "stand-in")
        private var instance: PremiumHelper? = null

        @JvmStatic
        fun getInstance(): PremiumHelper =
            instance ?: throw IllegalStateException("PremiumHelper is not initialized: call initialize() first")

        @JvmStatic
        fun initialize(application: Application, configuration: PremiumHelperConfiguration) {
            if (instance?.application !== application) {
                instance = PremiumHelper(application, configuration)
            }
        }

        internal fun getRateHelper(helper: PremiumHelper) = helper.rateHelper
        internal fun getTotoConfigCapping(helper: PremiumHelper) = helper.totoConfigCapping
        internal fun getErrorLogger(helper: PremiumHelper) = helper.errorLogger
    }
}

/** Whether the activity shows an ad; this stand-in shows none. */
internal fun isAdActivity(activity: Activity): Boolean = false

class Analytics {
    var enabled = true
}

internal class TotoFeature {
    /** The config server is not reachable from this stand-in. */
    suspend fun getConfig(): PHResult<Unit> = PHResult.Failure(IllegalStateException("No config server"))

    fun scheduleRegister() = Unit
}

/** Runs a block at most once per period, the last run kept in the preferences. */
internal class TimeCapping(private val preferences: Preferences, private val key: String, private val periodMs: Long) {
    suspend fun runWithCapping(block: suspend () -> Unit) {
        if (System.currentTimeMillis() - preferences.getLong(key) >= periodMs) block()
    }

    fun update() = preferences.putLong(key, System.currentTimeMillis())
}

internal class ErrorLogger {
    fun log(error: Throwable) = Timber.e(error)
}

internal class SubscriptionHelper(private val preferences: Preferences) {
    fun updateCappingTime() = preferences.putLong("interstitial_shown_timestamp", System.currentTimeMillis())
}

internal class OfferManager {
    fun onInterstitialShown() = Unit
}

internal class HappyMomentState {
    var inProgress = false
        private set

    fun setInProgress(value: Boolean) {
        inProgress = value
    }
}

internal class BackPressHandler {
    /** No exit ad or rate prompt is due in this stand-in, so the activity may finish. */
    fun shouldFinish(activity: Activity): Boolean = true
}

internal class InitializationHandler {
    fun onInitialized() = Unit
}
