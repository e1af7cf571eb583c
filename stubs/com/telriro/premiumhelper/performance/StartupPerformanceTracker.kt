/* Stand-in for the premium-helper SDK's startup performance tracker (not served by any registry): it records when the remote config step ended. */
package com.telriro.premiumhelper.performance

class StartupPerformanceTracker private constructor() {
    var totoConfigEndedAt = 0L
        private set

    fun onTotoConfigEnded() {
        totoConfigEndedAt = System.currentTimeMillis()
    }

    companion object {
        private val instance = StartupPerformanceTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
