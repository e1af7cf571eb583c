/*
 * Makes startup wait for ad manager initialization unless AD_MANAGER_ASYNC_INIT is enabled in the
 * configuration.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.configuration.Configuration

import timber.log.Timber

internal suspend fun doInitializeAdManagerWait(helper: PremiumHelper) {
    helper.run {
        // When the flag is true, the function returns without waiting.
        if (!_configuration.getBoolean(Configuration.AD_MANAGER_ASYNC_INIT)) {
            Timber.tag("STARTUP_LOGS").d("AdManager async init disabled. Waiting for initialization to complete")
            adManager.waitForInitialization()
        }
    }
}
