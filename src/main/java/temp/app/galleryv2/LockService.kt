package temp.app.galleryv2

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import utils.isEnvironmentReady

class LockService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    // Runs in the foreground when possible, then notifies the lock screen manager that the service started
    override fun onCreate() {
        // Foreground start is tried only on API 26+, and only when a notification was created and
        // every required permission is granted. Otherwise the service runs as a plain started
        // service.
        if (Build.VERSION.SDK_INT >= 26) {
            AppLockManager.getInstance().lockScreenManager?.createNotification(baseContext)?.let { notification ->
                if (isEnvironmentReady()) {
                    startForeground(1, notification)
                }
            }


        }

        // Runs after the foreground attempt, so startForeground precedes the base class setup.
        super.onCreate()

        AppLockManager.getInstance().lockScreenManager.onServiceStart(baseContext)
    }

    // Notifies the lock screen manager that the service stopped
    override fun onDestroy() {
        val lockManager = AppLockManager.getInstance().lockScreenManager
        // The safe call skips the stop notice when no lock screen manager is set.
        lockManager?.onServiceStop(baseContext)

        super.onDestroy()
    }

    // Sticky, so the system restarts the service after killing it
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // The intent is ignored. On a sticky restart it may be null.
        return START_STICKY;
    }
}
