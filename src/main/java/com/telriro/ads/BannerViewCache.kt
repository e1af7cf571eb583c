/*
 * Keeps at most one preloaded adaptive anchored banner view and hands it out on request, starting
 * a background load for the next one each time. Results pass through the bannerResult state flow:
 * preloadNextBanner loads on the main dispatcher and emits a container tagged with the size it
 * asked for. getBanner takes that value if its size matches, or else waits through
 * loadBannerWithRetry. After a banner is handed out the flow is reset to null and a new preload
 * begins, while non-adaptive sizes or disabled caching skip the cache and load directly.
 */
package com.telriro.ads

import android.app.Application
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.telriro.ads.admob.AdMobBannerProvider
import com.telriro.ads.applovin.AppLovinBannerProvider
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.log.TimberLoggerProperty
import com.telriro.premiumhelper.util.PHResult
import com.telriro.premiumhelper.util.exceptionOrNull
import com.telriro.premiumhelper.util.getOrNull
import com.telriro.premiumhelper.util.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal class BannerViewCache(private val adsProvider: Configuration.AdsProvider, private val application: Application, private val adUnitId: String) {

    private val log by TimberLoggerProperty(BannerViewCache::class.java.simpleName)

    /**
     * Null means no finished load is waiting; a non-null value holds the latest result, success or
     * failure, together with its size.
     */
    private val bannerResult: MutableStateFlow<AdResultContainer?> = MutableStateFlow(null)
    /**
     * Lets only one background load run at a time; it is cleared only after that load's result has
     * been emitted.
     */
    private var isPreloading = false

    /**
     * Stays true until the first banner has been delivered by [getBanner]
     */
    private var isInitialLoad = true

    init {
        // Preload ad if caching is enabled
        if (PremiumHelper.getInstance().configuration.get(Configuration.BANNER_CACHE_ENABLED)) {
            // Uses the shared companion width, which stays 0 until setAdaptiveWidth or an earlier
            // getBanner call sets it.
            preloadNextBanner(PHAdSize(PHAdSize.SizeType.ADAPTIVE_ANCHORED, adaptiveWidth))
        }
    }

    /**
     * Size is left null for failures built locally (timeout, exhausted retries), so isSameSize
     * never matches them.
     */
    data class AdResultContainer(
        val result: PHResult<View>,
        val size: PHAdSize? = null
    )

    /**
     * Returns a preloaded banner. If there was no preloaded banner, loads on the spot
     */
    suspend fun getBanner(
        containerId: String,
        size: PHAdSize,
        listener: PhAdListener
    ): PHResult<View> {
        if (!isAdaptiveSize(size) || !PremiumHelper.getInstance().configuration.get(Configuration.BANNER_CACHE_ENABLED)) {
            log.d("getBanner()-> SizeType is not ADAPTIVE_ANCHORED or caching is  disabled")
            return loadBanner(containerId, size, listener)
        }

        /**
         * Stores the width for later preloads, including the one started at the end of this call.
         */
        adaptiveWidth = size.width

        val preloadedBanner = bannerResult.value

        // Found banner with required size
        val resultAndSize = if (preloadedBanner != null && isSameSize(size, preloadedBanner.size)) {
            preloadedBanner
        } else {
            log.d("Preloaded result not found. waiting")
            // Also covers a preloaded failure or a banner of another size, since neither passes
            // the size check above.
            loadBannerWithRetry(size)
        }

        val result = resultAndSize.result
        if (result.isSuccess) {
            val view = result.getOrNull()!!
            linkListener(view, listener)
            listener.onAdImpression()
        } else {
            // A failure is reported with code 1 and the exception message, or an empty string when
            // there is none.
            listener.onAdFailedToLoad(PhLoadAdError(1, result.exceptionOrNull()?.message ?: "", ""))
        }
        /**
         * Clearing the value keeps one view from going to two callers; the next caller waits for
         * the preload started below.
         */
        bannerResult.emit(null)

        // Preloading for the next time
        preloadNextBanner(size)
        isInitialLoad = false
        return result
    }

    private suspend fun loadBannerWithRetry(size: PHAdSize): AdResultContainer {
        bannerResult.emit(null)
        var resultAndSize: AdResultContainer? = null
        var retryNumber = 0
        // The post-increment allows at most two passes. A failed load ends the loop at once
        // because resultAndSize becomes non-null, so only a size mismatch leads to a second pass.
        while (resultAndSize == null && retryNumber++ < 2) {
            // If a preload is already running this starts nothing new, and the wait below picks up
            // that load's result.
            preloadNextBanner(size)

            // The return value is ignored: on timeout waitForBanner stores a failure, so the
            // first() call below returns at once.
            waitForBanner(TimeUnit.SECONDS.toMillis(10))

            // Waiting for any result
            bannerResult.filterNotNull().first()
            log.d("Wait is complete. Banner result is ready")

            val result = bannerResult.value
            val loadResult = result?.result
            val success = loadResult != null && loadResult.isSuccess

            if (!success || result == null) {
                resultAndSize = AdResultContainer(PHResult.Failure(IOException("Can't load banner")))
                continue
            }

            // A match is returned tagged with the requested size rather than the received one.
            if (isSameSize(size, result.size)) {
                resultAndSize = AdResultContainer(result.result, size)
            } else {
                log.e("Banner size differs from requested. Requested:[$size] Received:[${result.size}]")

                if (isInitialLoad) {
                    log.e("Please update 'ph_standard_banner_side_margin' attribute in SplashScreen theme")
                }

                // Discards the mismatched banner so the next pass waits for a fresh load instead
                // of reading the same value again.
                bannerResult.emit(null)
            }
        }
        // Reached only when every pass received a banner of the wrong size.
        if (resultAndSize == null) {
            resultAndSize = AdResultContainer(PHResult.Failure(IOException("Failed to load banner with attempts: $retryNumber")))
        }
        return resultAndSize
    }

    /**
     * Expects the view to be an AdView, as loaded for the ADMOB provider; assigning adListener
     * replaces any listener already set on the view.
     */
    private fun linkAdMobListener(view: View, listener: PhAdListener) {
        (view as AdView).adListener = object : AdListener() {
            override fun onAdClicked() {
                listener.onAdLoaded()
            }

            override fun onAdClosed() {
                listener.onAdOpened()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                listener.onAdFailedToLoad(PhLoadAdError(error.code, error.message, ""))
            }

            override fun onAdImpression() {
                listener.onAdClosed()
            }

            override fun onAdLoaded() {
                listener.onAdImpression()
            }

            override fun onAdOpened() {
                listener.onAdClicked()
            }
        }
    }

    /**
     * Expects a MaxAdView, as loaded for the APPLOVIN provider; a missing MaxError is reported
     * with code -1.
     */
    private fun linkAppLovinListener(view: View, listener: PhAdListener) {
        (view as MaxAdView).setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                listener.onAdImpression()
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                listener.onAdFailedToLoad(PhLoadAdError(error?.code ?: -1, "failedToReceiveAd", "", ""))
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                listener.onAdFailedToLoad(PhLoadAdError(error?.code ?: -1, "adFailedToDisplay", "", ""))
            }

            override fun onAdClicked(ad: MaxAd?) {
                listener.onAdLoaded()
            }

            override fun onAdDisplayed(ad: MaxAd?) {}
            override fun onAdHidden(ad: MaxAd?) {}
            override fun onAdCollapsed(ad: MaxAd?) {}
            override fun onAdExpanded(ad: MaxAd?) {}
        })
    }

    private suspend fun loadBanner(
        containerId: String,
        size: PHAdSize,
        listener: PhAdListener
    ): PHResult<View> {
        log.d("loadBanner()-> Loading banner with width: ${size.width}")
        // The when covers every AdsProvider value, so adding a provider means adding a branch here
        // and in linkListener.
        return when (adsProvider) {
            Configuration.AdsProvider.ADMOB -> AdMobBannerProvider(containerId).loadBanner(application, size, listener)
            Configuration.AdsProvider.APPLOVIN -> AppLovinBannerProvider().loadBanner(
                application,
                containerId,
                size,
                listener
            )
        }
    }

    /**
     * Each call creates a new main-dispatcher scope that no caller holds or cancels.
     */
    private fun preloadNextBanner(size: PHAdSize) {
        if (isPreloading) return
        isPreloading = true

        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            val listener = object : PhAdListener() {
                override fun onAdFailedToLoad(error: PhLoadAdError) {
                    log.e("onAdFailedToLoad()-> called. Error: $error")
                }
            }

            val result = loadBanner(adUnitId, size, listener)
            log.d("preloadNextBanner()-> Banner load finished with success: ${result.isSuccess} Error: ${result.exceptionOrNull()}")
            // Tagged with the requested size, which is what getBanner and loadBannerWithRetry
            // later compare against.
            bannerResult.emit(AdResultContainer(result, size))
            isPreloading = false
        }
    }

    /**
     * Allows a difference of under 3 in each dimension: a 360x56 request matches 362x58 but not
     * 363x56, and a null size never matches.
     */
    private fun isSameSize(
        size: PHAdSize,
        other: PHAdSize?
    ) = other != null && abs(size.width - other.width) < 3 && abs(size.height - other.height) < 3

    private fun linkListener(view: View, listener: PhAdListener) {
        when (adsProvider) {
            Configuration.AdsProvider.ADMOB -> linkAdMobListener(view, listener)
            Configuration.AdsProvider.APPLOVIN -> linkAppLovinListener(view, listener)
        }
    }

    private fun isAdaptiveSize(size: PHAdSize) = size.sizeType in supportedSizeTypes

    /**
     * Returns true if a non-null result shows up within the timeout. Otherwise it stores a failure
     * with no size so that waiting callers can continue, and returns false.
     */
    private suspend fun waitForBanner(timeout: Long): Boolean {
        val success = withTimeoutOrNull(timeout) {
            bannerResult.filterNotNull().first()
            true
        }
        if (success == null) {
            log.e("Can't load banner. Timeout reached")
            bannerResult.value = AdResultContainer(PHResult.Failure(IOException("Can't load banner. Timeout reached")))
        }
        return success ?: false
    }

    companion object {
        /**
         * Width of the last requested adaptive banner, used as the width of preloaded banners
         */
        private var adaptiveWidth = 0

        private val supportedSizeTypes = listOf(
            PHAdSize.SizeType.ADAPTIVE_ANCHORED
        )

        /**
         * Sets the width used for preloaded adaptive banners
         */
        fun setAdaptiveWidth(value: Int) {
            // Affects only preloads started after this call; a load that is already running keeps
            // its own size.
            adaptiveWidth = value
        }
    }
}
