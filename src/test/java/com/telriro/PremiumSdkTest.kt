/*
 * Robolectric tests of the premium SDK as the app uses it: which ad unit id is picked per ad type,
 * where AdMob ids come from, the interstitial show gate, the rate dialog builder rules, a banner
 * size, okio base64 decoding, and the permission screen leading to the main screen.
 */
package com.telriro

import android.view.View
import com.telriro.ads.AdManager.AdType
import com.telriro.ads.AdUnitIdProvider
import com.telriro.ads.InterstitialState
import com.telriro.ads.admob.AdMobUnitIdProvider
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.k
import okio.decodeBase64ToArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pnd.app2.vault5.AppStart
import pnd.app2.vault5.R
import utils.ph.PhUtils
import version_3.activity.PermissionActivity

/** The premium SDK parts of the first commit that work without a server, as the app starts them. */
@RunWith(RobolectricTestRunner::class)
class PremiumSdkTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns a fixed name per ad type, with the two custom ids given by the test so they can be
     * empty.
     */
    private class Ids(private val customBanner: String, private val customNative: String) : AdUnitIdProvider() {
        override fun getRewardedAdUnitId(isTest: Boolean) = "rewarded"
        override fun getInterstitialAdUnitId(isTest: Boolean) = "interstitial"
        override fun getBannerAdUnitId(isTest: Boolean) = "banner"
        override fun getCustomBannerAdUnitId(isTest: Boolean) = customBanner
        override fun getMediumRectAdUnitId(isTest: Boolean) = "rect"
        override fun getNativeAdUnitId(isTest: Boolean) = "native"
        override fun getCustomNativeAdUnitId(isTest: Boolean) = customNative
    }

    @Test
    fun adUnitIdFallsBackFromAnEmptyCustomId() {
        val empty = Ids("", "")
        val custom = Ids("custom-banner", "custom-native")
        // With the second argument true, a non-empty custom id wins and an empty one falls back to
        // the plain id; with it false the plain id is used even when a custom one exists.
        assertEquals("banner", empty.getAdUnitId(AdType.BANNER, true, false))
        assertEquals("custom-banner", custom.getAdUnitId(AdType.BANNER, true, false))
        assertEquals("banner", custom.getAdUnitId(AdType.BANNER, false, false))
        // The medium rectangle shares the custom banner id; interstitial and rewarded have no
        // custom id at all.
        assertEquals("rect", empty.getAdUnitId(AdType.BANNER_MEDIUM_RECT, true, false))
        assertEquals("custom-banner", custom.getAdUnitId(AdType.BANNER_MEDIUM_RECT, true, false))
        assertEquals("native", empty.getAdUnitId(AdType.NATIVE, true, false))
        assertEquals("custom-native", custom.getAdUnitId(AdType.NATIVE, true, false))
        assertEquals("interstitial", custom.getAdUnitId(AdType.INTERSTITIAL, true, false))
        assertEquals("rewarded", custom.getAdUnitId(AdType.REWARDED, true, false))
    }

    @Test
    fun adMobIdsComeFromTheAppConfigurationOrTheTestIds() {
        val ids = AdMobUnitIdProvider()
        // Without the test flag the ids equal the app's string resources; with it a fixed test id
        // is returned.
        assertEquals(context.getString(R.string.ph_banner_ad_id), ids.getBannerAdUnitId(false))
        assertEquals(context.getString(R.string.ph_exit_banner_ad_id), ids.getCustomBannerAdUnitId(false))
        assertEquals(context.getString(R.string.ph_rewarded_ad_id), ids.getRewardedAdUnitId(false))
        assertEquals("ca-app-pub-3940256099942544/6300978111", ids.getBannerAdUnitId(true))
    }

    @Test
    fun interstitialShowsOnlyWhenNotShownOrLoaded() {
        // The state starts showable, is blocked once requested, opens again when loaded, is
        // blocked after showing, and reset returns it to the start.
        val state = InterstitialState()
        assertTrue(state.canShow())
        state.setRequested()
        assertFalse(state.canShow())
        state.setLoaded()
        assertTrue(state.canShow())
        state.setShown()
        assertFalse(state.canShow())
        state.reset()
        assertTrue(state.canShow())
    }

    @Test
    fun rateDialogNeedsAStyleAndForStarsBothEmails() {
        val style = RateDialogConfiguration.RateBarDialogStyle.Builder().setButtonColor(R.color.ph_main_color).build()
        // build throws IllegalStateException without a style, a style without a button color, and
        // a STARS dialog given only a support email.
        assertThrows(IllegalStateException::class.java) { RateDialogConfiguration.Builder().build() }
        assertThrows(IllegalStateException::class.java) { RateDialogConfiguration.RateBarDialogStyle.Builder().build() }
        assertThrows(IllegalStateException::class.java) {
            RateDialogConfiguration.Builder().setStyle(style).setType(Configuration.RateDialogType.STARS).setSupportEmail("a@b").build()
        }
        // With no support email the container stays null.
        assertNull(RateDialogConfiguration.Builder().setStyle(style).build().container)
        // The app's own rate configuration is STARS, takes its VIP email from resources and starts
        // rating at session 3.
        val app = PhUtils.buildRateDialogConfig(context)
        assertEquals(Configuration.RateDialogType.STARS, app.type)
        assertEquals(context.getString(R.string.ph_support_email_vip), app.container?.vipSupportEmail)
        assertEquals(3, app.rateSessionStart)
    }

    @Test
    fun stickyBannerWithoutASizeTypeIsTheStandardStickySize() {
        // The test expects k.a at width 320 to equal the standard sticky size for that width.
        assertEquals(AdSize.stickySize(320), k.a(context, 320))
    }

    @Test
    fun base64DecodesPaddedAndSpacedTextAndRefusesInnerPadding() {
        // Spaces and a newline are skipped and end padding is accepted, while padding inside the
        // text or a single character gives null.
        assertArrayEquals("hello".toByteArray(), "aGVs bG8=\n".decodeBase64ToArray())
        assertArrayEquals("hi".toByteArray(), "aGk=".decodeBase64ToArray())
        assertNull("aGV=sbG8".decodeBase64ToArray())
        assertNull("a".decodeBase64ToArray())
    }

    @Test
    fun grantingEveryPermissionOpensTheMainScreenAndNeverMakesTheUserPremium() {
        // Permissions are granted before the screen is built, so the grant button goes straight on
        // to MainActivity.
        AppStart.grantPermissions()
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_grant).performClick()
        assertEquals("info.androidhive.slidingmenu.MainActivity", shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(PhUtils.isPremiumUser)
    }
}
