/*
 * Receives foreground package names from AppForegroundObservable after onServiceStart and handles
 * each one on the main thread in onForegroundApp, which hides the overlay, leaves an unlocked app
 * open, grants a return within the exit time, or calls showOverlay. The calls share the locked
 * set, the one unlocked package, the exit stamps in leftAt and the single attached overlay.
 * onServiceStart must come first: until it sets context, reloadSettings and showOverlay return
 * without acting, and onServiceStop unregisters a receiver that only onServiceStart registers.
 */
package temp.app.galleryv2

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.ads.DataBaseHandler
import info.androidhive.slidingmenu.service.AppForegroundObservable
import info.androidhive.slidingmenu.service.PinLockOverlayView
import info.androidhive.slidingmenu.service.ReadWriteAppsList
import info.androidhive.slidingmenu.service.ServiceNotificationManager
import io.reactivex.rxjava3.disposables.Disposable
import version_3.NewAppInstalledWindow

/**
 * Watches the foreground app while LockService runs and shows the lock overlay over a locked app.
 * An unlocked app stays open until it leaves the foreground; it is locked again when it comes back
 * after the brief exit time chosen in settings. A newly installed app is offered for locking.
 */
class LockScreenManager {
    /**
     * Foreground events are posted here, so the fields below are read and changed on the main
     * thread, where overlay views are added and removed.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var context: Context? = null
    private var lockedApps: Set<String> = emptySet()
    private var exitTimeMs = 0L
    private var foreground: Disposable? = null
    private var overlay: PinLockOverlayView? = null
    /**
     * Only one app is unlocked at a time; leftAt stamps, per app, the moment it left the
     * foreground after an unlock.
     */
    private var unlockedPackage: String? = null
    private val leftAt = HashMap<String, Long>()

    fun createNotification(context: Context): Notification = ServiceNotificationManager(context).buildNotification()

    fun onServiceStart(context: Context) {
        this.context = context.applicationContext
        reloadSettings()
        ContextCompat.registerReceiver(
            context.applicationContext, packageAdded,
            IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") }, ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // A null list from storage ends up as an empty locked set through setLockedApps.
        setLockedApps(ReadWriteAppsList(context).readLockedAppList()?.let { ArrayList(it) })
        // Disposing the earlier subscription keeps a second start from handling each foreground
        // change twice.
        foreground?.dispose()
        foreground = AppForegroundObservable(context).getForegroundObservable()
            ?.subscribe { packageName -> mainHandler.post { onForegroundApp(packageName) } }
    }

    fun onServiceStop(context: Context) {
        context.applicationContext.unregisterReceiver(packageAdded)
        foreground?.dispose()
        foreground = null
        unlockedPackage = null
        leftAt.clear()
        hideOverlay()
    }

    fun setLockedApps(packages: ArrayList<String>?) {
        // Duplicate package names collapse in the set.
        lockedApps = packages?.toSet() ?: emptySet()
    }

    /** Reads the settings again, after the user changed them. */
    fun reloadSettings() {
        val context = context ?: return
        // An index outside EXIT_TIMES_MS falls back to 0, which relocks on every return, since an
        // elapsed time is never below 0.
        exitTimeMs = EXIT_TIMES_MS.getOrElse(DataBaseHandler(context).exitTime) { 0L }
    }

    private fun onForegroundApp(packageName: String) {
        val unlocked = unlockedPackage
        // Leaving the unlocked app stamps its exit time: with index 2 (30000 ms), coming back
        // after 10 s keeps it open, after 40 s shows the overlay.
        if (unlocked != null && unlocked != packageName) {
            leftAt[unlocked] = System.currentTimeMillis()
            unlockedPackage = null
        }
        // Switching to an app that is not locked removes any overlay still shown.
        if (packageName !in lockedApps) {
            hideOverlay()
            return
        }
        // The overlay tag check stops a repeated report of the same locked app from stacking a
        // second overlay.
        if (packageName == unlockedPackage || overlay?.tag == packageName) return
        // remove makes each stamp usable once, whether or not the return is still in time.
        val left = leftAt.remove(packageName)
        if (left != null && System.currentTimeMillis() - left < exitTimeMs) {
            unlockedPackage = packageName
            return
        }
        showOverlay(packageName)
    }

    private fun showOverlay(packageName: String) {
        val context = context ?: return
        // Removing the previous overlay first keeps at most one attached.
        hideOverlay()
        val view = PinLockOverlayView(context)
        view.tag = packageName
        // A wrong PIN changes nothing here; the second callback sends the user to the home screen
        // with the overlay still up.
        view.setCallbacks({ correct -> if (correct) unlock(packageName) }, { goHome(context) })
        view.setAppPackageName(packageName)
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, overlayParams())
        overlay = view
    }

    private fun unlock(packageName: String) {
        unlockedPackage = packageName
        hideOverlay()
    }

    private fun hideOverlay() {
        val view = overlay ?: return
        // The field is cleared before teardown, so a nested call finds no overlay and returns.
        overlay = null
        view.destroy()
        view.unregisterReceiverFromView()
        // setPackage limits this broadcast to receivers in this app.
        view.context.sendBroadcast(Intent("finger_print_action_id").setPackage(view.context.packageName))
        (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
    }

    /** With the new-app alert on, a newly installed app is offered for locking over whatever is on screen. */
    private val packageAdded = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val packageName = intent.data?.schemeSpecificPart ?: return
            // An update of an already installed app is skipped, as is every install while the
            // new-app alert is off.
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false) || !DataBaseHandler(context).isNewInstalledAppAlert) return
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val window = NewAppInstalledWindow(context)
            window.setAppIconAndTitle(packageName)
            window.callBack = { lock, installed ->
                if (lock) ReadWriteAppsList(context).updateLockedPackage(installed, true)
                windowManager.removeView(window)
            }
            windowManager.addView(window, overlayParams())
        }
    }

    /**
     * TYPE_APPLICATION_OVERLAY needs the permission to draw over other apps; without it addView
     * fails.
     */
    private fun overlayParams() = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        PixelFormat.TRANSLUCENT
    )

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a context that is not an
     * activity.
     */
    private fun goHome(context: Context) {
        context.startActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private companion object {
        /** The brief exit time options of BriefExitTimeFragment, by their stored index. */
        val EXIT_TIMES_MS = listOf(0L, 15_000L, 30_000L, 60_000L, 300_000L, 1_800_000L)
    }
}
