package temp.app.galleryv2

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import android.view.WindowManager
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
import pnd.app2.vault5.AppStart.Companion.waitUntil
import pnd.app2.vault5.R

/** The lock engine as LockService starts it, with usage events and installed apps in the host. */
@RunWith(RobolectricTestRunner::class)
class LockScreenManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val windows: ShadowWindowManagerImpl = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)

    private fun bringToFront(packageName: String) {
        shadowOf(context.getSystemService(UsageStatsManager::class.java)).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(packageName).setClass("$packageName.Main")
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build()
        )
    }

    private fun overlay() = windows.views.filterIsInstance<PinLockOverlayView>().firstOrNull()

    private fun startWithWhatsAppLocked(): LockService {
        AppStart.grantPermissions()
        AppStart.installApp("com.whatsapp", "WhatsApp", system = false)
        val store = ReadWriteAppsList(context)
        store.updateLockedPackage("com.whatsapp", true)
        waitUntil { store.readLockedAppList()!!.contains("com.whatsapp") }
        return Robolectric.buildService(LockService::class.java).create().get()
    }

    private fun type(pin: String) {
        val view = overlay()!!
        val keys = listOf(R.id.key_zero, R.id.key_one, R.id.key_two, R.id.key_three, R.id.key_four, R.id.key_five,
            R.id.key_six, R.id.key_sven, R.id.key_eight, R.id.key_nine)
        pin.forEach { view.findViewById<android.view.View>(keys[it - '0']).performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }

    @Test
    fun aLockedAppInFrontIsCoveredUntilTheRightPin() {
        val service = startWithWhatsAppLocked()
        bringToFront("com.whatsapp")
        waitUntil { overlay() != null }
        type("1233")
        assertTrue(overlay() != null)
        type("1234")
        assertEquals(null, overlay())
        service.onDestroy()
    }

    @Test
    fun anUnlockedAppLeftAndReenteredLocksAgainOnlyAfterTheExitTime() {
        val service = startWithWhatsAppLocked()
        bringToFront("com.whatsapp")
        waitUntil { overlay() != null }
        type("1234")
        bringToFront("org.example.launcher")
        Thread.sleep(300)
        bringToFront("com.whatsapp")
        waitUntil { overlay() != null }
        type("1234")
        app.ads.DataBaseHandler(context).setExitTime(1)
        AppLockManager.getInstance().lockScreenManager.reloadSettings()
        bringToFront("org.example.launcher")
        Thread.sleep(300)
        bringToFront("com.whatsapp")
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, overlay())
        service.onDestroy()
    }
}
