/*
 * Drives the app's lock engine the way LockService runs it, with a locked WhatsApp and foreground
 * changes fed in as usage events. Each test grants permissions, installs apps, stores the locked
 * list and creates the service, then puts a package in front and waits for the PIN overlay to
 * appear in the window manager. The overlay is then driven with the AppStart helpers (PIN keys,
 * pattern strokes, key events, fingerprint broadcasts) and judged by whether it is still on
 * screen. Settings such as lock type, theme, pattern, exit time and password are written before or
 * during the run, and each test ends by destroying the service.
 */
package temp.app.galleryv2

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import android.view.WindowManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.ads.DataBaseHandler
import app.ads.Utils
import com.itsxtt.patternlock.PatternLockView
import info.androidhive.slidingmenu.RecoveryV3
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pnd.app2.vault5.InstallAppActivity
import pnd.app2.vault5.fingerprint.FingerPrintActivity
import temp.applock.smart.StoreList
import version_3.NewAppInstalledWindow
import version_3.breakalert.Preference
import info.androidhive.slidingmenu.service.PinLockOverlayView
import info.androidhive.slidingmenu.service.ReadWriteAppsList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.shadows.ShadowWindowManagerImpl
import pnd.app2.vault5.AppStart
import pnd.app2.vault5.AppStart.Companion.drawPattern
import pnd.app2.vault5.AppStart.Companion.overlay
import pnd.app2.vault5.AppStart.Companion.typePin
import pnd.app2.vault5.AppStart.Companion.waitUntil
import pnd.app2.vault5.R

/** The lock engine as LockService starts it, with usage events and installed apps in the host. */
@RunWith(RobolectricTestRunner::class)
class LockScreenManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shadow window manager lists the views added as windows, which is where the overlay and
     * the new-app window appear.
     */
    private val windows: ShadowWindowManagerImpl = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)

    private fun bringToFront(packageName: String) {
        // A resumed-activity event stamped with the current time is what the engine reads to learn
        // which app is in front.
        shadowOf(context.getSystemService(UsageStatsManager::class.java)).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(packageName).setClass("$packageName.Main")
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build()
        )
    }


    /**
     * Grants come first, because without the overlay and usage-stats grants the service could not
     * watch or cover apps.
     */
    private fun startWithWhatsAppLocked(): LockService {
        AppStart.grantPermissions()
        AppStart.installApp("com.whatsapp", "WhatsApp", system = false)
        val store = ReadWriteAppsList(context)
        store.updateLockedPackage("com.whatsapp", true)
        // The locked list is written off the main thread, so this waits until a read shows the
        // entry before the service starts.
        waitUntil { store.readLockedAppList()!!.contains("com.whatsapp") }
        // The service is only created and never given a start command; creating it is enough for
        // these tests.
        return Robolectric.buildService(LockService::class.java).create().get()
    }

    private fun lockedWhatsAppInFront(): LockService = startWithWhatsAppLocked().also {
        bringToFront("com.whatsapp")
        // Waits for the overlay to be added, which shows the engine saw the locked app in front.
        waitUntil { overlay() != null }
    }


    @Test
    fun aLockedAppInFrontIsCoveredUntilTheRightPin() {
        val service = lockedWhatsAppInFront()
        // A wrong PIN leaves the overlay in place, while 1234, a PIN this test never stores,
        // removes it.
        typePin("1233")
        assertTrue(overlay() != null)
        typePin("1234")
        assertEquals(null, overlay())
        service.onDestroy()
    }

    @Test
    fun anUnlockedAppLeftAndReenteredLocksAgainOnlyAfterTheExitTime() {
        val service = lockedWhatsAppInFront()
        typePin("1234")
        bringToFront("org.example.launcher")
        // Real time passes between the events, since the engine compares event time stamps.
        Thread.sleep(700)
        bringToFront("com.whatsapp")
        // With the exit time as stored before the test, returning after about 700 ms locks
        // WhatsApp again.
        waitUntil { overlay() != null }
        typePin("1234")
        app.ads.DataBaseHandler(context).setExitTime(1)
        // The engine keeps the settings it loaded, so a stored change only takes effect after
        // reloadSettings.
        AppLockManager.getInstance().lockScreenManager.reloadSettings()
        bringToFront("org.example.launcher")
        Thread.sleep(700)
        bringToFront("com.whatsapp")
        // After exit time 1 is reloaded, the same leave-and-return gap must no longer bring the
        // overlay back.
        Thread.sleep(700)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, overlay())
        service.onDestroy()
    }


    @Test
    fun theOverlayFollowsTheStoredLockTypeThemeAndFingerprintSetting() {
        // Lock type 1 and theme 4 are stored before the service starts, so the overlay is built
        // with them.
        DataBaseHandler(context).setLockType(1)
        DataBaseHandler(context).setCurrentTheme(4)
        val service = lockedWhatsAppInFront()
        val view = overlay()!!
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.pattern_lock).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.key_one).visibility)
        // The fingerprint icon stays hidden because the fingerprint setting was never turned on in
        // this test.
        assertEquals(View.GONE, view.findViewById<View>(R.id.fingerprint_icon).visibility)
        // Theme 4 maps to the ic_theme_5 drawable, checked through the resource id the background
        // was made from.
        assertEquals(R.drawable.ic_theme_5, shadowOf(view.findViewById<View>(R.id.parent_layout).background).createdFromResId)
        service.onDestroy()
    }

    @Test
    fun theStoredPatternUnlocksAndAnotherCountsAsAFailedAttempt() {
        DataBaseHandler(context).setLockType(1)
        // The pattern is stored as the string of cell numbers, 0 to 8 row by row, the same
        // numbering drawPattern uses.
        DataBaseHandler(context).setPattern("0125")
        val service = lockedWhatsAppInFront()
        // Drawing 0, 1, 2 stops one cell short of the stored 0, 1, 2, 5, so it counts as one
        // failed attempt.
        drawPattern(overlay()!!.findViewById(R.id.pattern_lock), listOf(0, 1, 2))
        waitUntil { Preference(context).getWrongAttemptCount() == 1 }
        assertTrue(overlay() != null)
        drawPattern(overlay()!!.findViewById(R.id.pattern_lock), listOf(0, 1, 2, 5))
        assertEquals(null, overlay())
        service.onDestroy()
    }

    @Test
    fun aWrongPinShowsTheMessageClearsTheDotsAndBackGoesHome() {
        val service = lockedWhatsAppInFront()
        typePin("9999")
        assertEquals("Please enter correct password", ShadowToast.getTextOfLatestToast())
        // The failed-attempt count is written off the main thread, so the test waits for it
        // instead of reading it at once.
        waitUntil { Preference(context).getWrongAttemptCount() == 1 }
        overlay()!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Back on the overlay starts the home screen instead of uncovering the locked app.
        assertTrue(shadowOf(context).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        service.onDestroy()
    }

    @Test
    fun withFingerprintOnItsBroadcastUnlocksOrShowsTheMismatchAndAMatchClosesTheFingerprintScreen() {
        Utils().setFingerPrintEnabled(context, true)
        val service = lockedWhatsAppInFront()
        // Advances the clock by 600 ms so the delayed start of the fingerprint screen has run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        val started = shadowOf(context).nextStartedActivity
        assertEquals(FingerPrintActivity::class.java.name, started.component?.className)
        val fingerprintScreen = Robolectric.buildActivity(FingerPrintActivity::class.java, started).setup().get()
        fun send(auth: Int) {
            // Setting the package makes the broadcast explicit to this app, so the engine's
            // receiver gets it.
            context.sendBroadcast(Intent("fingerprint_broadcast_action").setPackage(context.packageName)
                .putExtra("is_activity_start_or_not", true).putExtra("fingerprint_auth_key", auth))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Auth value 2 stands for a failed match, so the overlay stays and shows the mismatch
        // text.
        send(2)
        assertEquals("Miss Match fingerprint", overlay()!!.findViewById<TextView>(R.id.enter_your_password).text.toString())
        // Value 1, sent from the fingerprint screen itself, unlocks the app and makes that screen
        // finish.
        fingerprintScreen.sendAuthKey(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, overlay())
        assertTrue(fingerprintScreen.isFinishing)
        service.onDestroy()
    }

    @Test
    fun theFingerprintScreenStartsOnADeviceWithoutAFingerprintService() {
        // The test has no assertions: it passes if the fingerprint screen can be set up while the
        // fingerprint service is unavailable.
        org.robolectric.shadows.ShadowServiceManager.setServiceAvailability(Context.FINGERPRINT_SERVICE, false)
        Robolectric.buildActivity(FingerPrintActivity::class.java).setup()
    }

    @Test
    fun theMenuOffersForgotPasswordWhichOpensRecovery() {
        // A recovery answer is stored first, so the engine has a recovery answer on record before
        // the menu is opened.
        DataBaseHandler(context).setAnswer("blue")
        val service = lockedWhatsAppInFront()
        overlay()!!.findViewById<View>(R.id.option_menu).performClick()
        assertEquals(View.VISIBLE, overlay()!!.findViewById<View>(R.id.forget_password_view).visibility)
        overlay()!!.findViewById<View>(R.id.forget_password).performClick()
        assertEquals(RecoveryV3::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
        service.onDestroy()
    }

    /**
     * A label with a bold span over all four letters, which tests that the screens store and show
     * the plain package and not styled text.
     */
    private val styledLabel = android.text.SpannableString("Game").apply { setSpan(android.text.style.StyleSpan(1), 0, 4, 0) }

    @Test
    fun aNewlyInstalledAppIsOfferedAndLockLocksIt() {
        val service = startWithWhatsAppLocked()
        AppStart.installApp("org.example.game", "Game", system = false)
        // The package-added broadcast uses a package: URI, the form the system sends, so the
        // engine can read the package name from it.
        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.game")))
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one new-app window for the one installed app.
        val window = windows.views.filterIsInstance<NewAppInstalledWindow>().single()
        assertEquals("Game", window.findViewById<TextView>(R.id.app_name).text.toString())
        window.findViewById<View>(R.id.lock).performClick()
        // Locking is written off the main thread, so the test waits for the package to show up in
        // the stored list.
        waitUntil { ReadWriteAppsList(context).readLockedAppList()!!.contains("org.example.game") }
        assertTrue(windows.views.none { it is NewAppInstalledWindow })
        service.onDestroy()
    }

    @Test
    fun backOnTheNewAppWindowClosesItWithoutLocking() {
        val service = startWithWhatsAppLocked()
        AppStart.installApp("org.example.game", "Game", system = false)
        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.game")))
        shadowOf(Looper.getMainLooper()).idle()
        val window = windows.views.filterIsInstance<NewAppInstalledWindow>().single()
        val closeWindow = window.callBack!!
        var closed = 0
        // Wraps the window's callback to count calls while still calling the original, so the
        // window still closes as it would.
        window.callBack = { lock, packageName -> closed++; closeWindow(lock, packageName) }
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // A down and an up of the back key must close the window exactly once.
        assertEquals(1, closed)
        assertTrue(windows.views.none { it is NewAppInstalledWindow })
        assertTrue(!ReadWriteAppsList(context).readLockedAppList()!!.contains("org.example.game"))
        service.onDestroy()
    }

    @Test
    fun installAppActivityStoresTheConfirmedApp() {
        AppStart.installApp("org.example.game", styledLabel, system = false)
        Robolectric.buildActivity(InstallAppActivity::class.java, Intent().putExtra("name", "org.example.game")).setup()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("org.example.game"), StoreList.loadList(context, "GlobalAppList"))
    }

    @Test
    fun aPinChangedWhileTheServiceRunsIsTheOneThatUnlocks() {
        val service = startWithWhatsAppLocked()
        // Sets a new password after the service has started, to check that the running engine
        // picks up the change.
        DataHandler(context).setPassword(context, "5555")
        bringToFront("com.whatsapp")
        waitUntil { overlay() != null }
        typePin("1234")
        // The PIN that worked in the other tests no longer unlocks, and only the new 5555 does.
        assertTrue(overlay() != null)
        typePin("5555")
        assertEquals(null, overlay())
        service.onDestroy()
    }
}
