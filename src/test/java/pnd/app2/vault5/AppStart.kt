/*
 * Launches the app in Robolectric and follows its chain of activities, and offers shared helpers
 * that other tests use to shape the host and drive the lock UI. Host setup covers granting
 * permissions, installing launchable apps and giving the host a fingerprint sensor. UI driving
 * covers finding the lock overlay among the window manager's views, typing a PIN on its keys and
 * drawing a pattern. The UI helpers idle or advance the main looper after their input, so what the
 * app posts back is handled before the caller checks the result. waitUntil spins the looper for
 * work that other threads hand back to it.
 */
package pnd.app2.vault5

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.MotionEvent
import android.view.ViewGroup
import android.hardware.fingerprint.FingerprintManager
import com.itsxtt.patternlock.PatternLockView
import org.robolectric.shadows.ShadowFingerprintManager
import android.view.WindowManager
import info.androidhive.slidingmenu.service.PinLockOverlayView
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings

/**
 * The README's start: launches the app in Robolectric as Android would, from the manifest's
 * launcher activity, follows the activities it hands on to, then prints the screen's activity and
 * its visible texts and writes a screenshot to target/. With -Dapplock.grant=true it first grants
 * what the app asks for (overlay, usage access, camera, notifications).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun startsOnThePermissionScreenOrWithGrantsOnTheMainScreen() {
        // Grants are opt-in through a system property, and without them the start is expected to
        // stop on the permission screen.
        val grant = System.getProperty("applock.grant") == "true"
        if (grant) grantPermissions()
        // Installs both user and system apps so the app's own list of apps has entries of each
        // kind to show.
        installApp("com.whatsapp", "WhatsApp", system = false)
        installApp("org.example.notes", "Notes", system = false)
        installApp("com.android.settings", "Settings", system = true)
        installApp("com.android.calculator2", "Calculator", system = true)
        val activity = start()
        println("Activity on screen: ${activity.javaClass.name}")
        println("Visible texts: ${visibleTexts(activity.window.decorView)}")
        println("Screenshot: ${screenshot(activity).absolutePath}")
        // The expected class depends on the grants: MainActivity with them, PermissionActivity
        // without.
        val expected = if (grant) "info.androidhive.slidingmenu.MainActivity" else "version_3.activity.PermissionActivity"
        assertEquals(expected, activity.javaClass.name)
    }

    companion object {
        fun grantPermissions() {
            val app = RuntimeEnvironment.getApplication()
            // Runtime permissions, the overlay setting and the usage-stats app op are each granted
            // separately, since the app checks each one through a different API.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
            ShadowSettings.setCanDrawOverlays(true)
            shadowOf(app.getSystemService(AppOpsManager::class.java))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        }

        /** Runs the main looper until the condition holds, for work that other threads hand back to it. */
        fun waitUntil(condition: () -> Boolean) {
            // Gives the condition 5000 ms of wall-clock time; after that check throws
            // IllegalStateException with "timed out".
            val end = System.currentTimeMillis() + 5000
            // The condition is tested before any idling, so one that already holds returns at
            // once.
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                // The short sleep gives background threads time to post their results before the
                // next idle.
                Thread.sleep(20)
            }
        }

        /** The lock overlay on screen, if any. */
        fun overlay(): PinLockOverlayView? {
            // Reads the views added through the window manager from its shadow, since overlays are
            // not part of any activity.
            val windows: ShadowWindowManagerImpl = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java))
            // Returns the first PinLockOverlayView, or null once the overlay has been removed.
            return windows.views.filterIsInstance<PinLockOverlayView>().firstOrNull()
        }

        /** Types a PIN on the lock overlay and lets its check run. */
        fun typePin(pin: String) {
            // Listed in digit order, so the list index is the digit the key stands for.
            val keys = listOf(R.id.key_zero, R.id.key_one, R.id.key_two, R.id.key_three, R.id.key_four, R.id.key_five,
                R.id.key_six, R.id.key_sven, R.id.key_eight, R.id.key_nine)
            // it - '0' turns the character into its digit, for example '3' becomes 3 and picks
            // key_three; the overlay is looked up again for each key, and any character other than
            // 0 to 9 falls outside the list.
            pin.forEach { overlay()!!.findViewById<View>(keys[it - '0']).performClick() }
            // Advances the looper's clock by 500 ms so delayed checks posted after the last key
            // run before the caller's asserts.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        }

        /** Draws the cells (0 to 8, row by row) on a pattern view laid out 300 pixels square. */
        fun drawPattern(pattern: PatternLockView, cells: List<Int>) {
            // The view must be measured and laid out at a known size, or the touch coordinates
            // below would not land on its cells.
            pattern.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            pattern.layout(0, 0, 300, 300)
            // Cell centres sit on a 100-pixel grid: cell 5 is column 5 % 3 = 2 and row 5 / 3 = 1,
            // so the touch is at (250, 150).
            fun at(action: Int, cell: Int) = MotionEvent.obtain(0, 0, action, (cell % 3) * 100f + 50, (cell / 3) * 100f + 50, 0)
            // A down on the first cell, a move through each later cell and an up on the last cell
            // make one stroke; an empty list makes first() throw.
            pattern.onTouchEvent(at(MotionEvent.ACTION_DOWN, cells.first()))
            cells.drop(1).forEach { pattern.onTouchEvent(at(MotionEvent.ACTION_MOVE, it)) }
            pattern.onTouchEvent(at(MotionEvent.ACTION_UP, cells.last()))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        }

        /** Gives the host a fingerprint sensor with this many enrolled fingers. */
        fun fingerprintSensor(enrolled: Int) {
            val sensor: ShadowFingerprintManager = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager::class.java))
            sensor.setIsHardwareDetected(true)
            // Hardware detection and enrolled fingers are set separately, so a test can have a
            // sensor with zero fingers enrolled.
            sensor.setDefaultFingerprints(enrolled)
        }

        /** FileProvider keeps its roots across tests, while each test has its own storage folder. */
        fun forgetFileProviderRoots() = (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

        /** Installs a launchable app in the host's package manager. */
        fun installApp(packageName: String, label: CharSequence, system: Boolean) {
            val info = ApplicationInfo().apply {
                this.packageName = packageName
                // The plain name is set from the label's text, while nonLocalizedLabel keeps the
                // CharSequence with any spans it carries.
                name = label.toString()
                nonLocalizedLabel = label
                // FLAG_SYSTEM alone marks a system app; user apps get no flags at all.
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            }
            val packageInfo = PackageInfo().apply {
                this.packageName = packageName
                applicationInfo = info
            }
            val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
            packageManager.installPackage(packageInfo)
            // Gives each package a coloured icon whose red part is the low byte of the package
            // name's hash, so different apps tend to get different icons.
            packageManager.setApplicationIcon(packageName, ColorDrawable(Color.rgb(packageName.hashCode() and 0xff, 96, 160)))
            // Without this resolve entry, a lookup of the package's launcher activity would find
            // nothing and the app would not look launchable.
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName)
            packageManager.addResolveInfoForIntent(launcher, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    this.packageName = packageName
                    // The activity is always named package plus ".Main", the same class that tests
                    // put in their usage events.
                    name = "$packageName.Main"
                    applicationInfo = info
                }
            })
        }

        /** Starts the launcher activity and each activity that a finishing one starts, returning the one left on screen. */
        @Suppress("UNCHECKED_CAST")
        fun start(): Activity {
            val app = RuntimeEnvironment.getApplication()
            // Starts from the manifest's launcher intent, the same entry point the home screen
            // uses.
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            while (intent != null) {
                // The class comes from the intent's component, so an intent started without an
                // explicit component would fail here.
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                // setup() runs the activity through create, start and resume, as it would be on
                // screen.
                activity = Robolectric.buildActivity(type, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                // The chain is followed only while each activity finishes itself; one that stays
                // open ends the loop and is returned.
                intent = if (activity.isFinishing) shadowOf(activity).nextStartedActivity else null
            }
            // Fails only if the app has no launcher intent, because the loop then never runs.
            return activity!!
        }

        /**
         * Walks the view tree depth first and collects the non-blank texts of shown TextViews,
         * buttons included, in drawing order.
         */
        fun visibleTexts(view: View): List<String> = when {
            // A view that is not shown hides its whole subtree, so its children are not visited.
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }

        fun screenshot(activity: Activity): File {
            val root = activity.window.decorView
            // Each side is at least 1 pixel, because a bitmap cannot have zero width or height
            // even when the window has not been laid out.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory and named after the activity, so a
            // later run overwrites the earlier screenshot.
            val file = File("target/start-${activity.javaClass.simpleName}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
