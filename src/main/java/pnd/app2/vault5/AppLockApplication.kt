package pnd.app2.vault5

import android.app.Application
import utils.ph.PhUtils

/** Sets up the premium SDK when the app starts. */
class AppLockApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Runs before any activity or service starts, so the premium SDK is configured for them.
        PhUtils.configurePremiumHelper(this)
    }
}
