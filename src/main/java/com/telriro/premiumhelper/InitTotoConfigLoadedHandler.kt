/*
 * Handles a loaded Toto config: it reports the end of the Toto config step to the startup tracker,
 * updates the Toto config capping, and stores the current time in milliseconds in preferences.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

private class InitTotoConfigLoadedHandler(
    private val helper: PremiumHelper
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        StartupPerformanceTracker.getInstance().onTotoConfigEnded()
        PremiumHelper.getTotoConfigCapping(helper).update()
        helper.preferences.putLong(
            "toto_get_config_timestamp",
            System.currentTimeMillis()
        )
    }
}
