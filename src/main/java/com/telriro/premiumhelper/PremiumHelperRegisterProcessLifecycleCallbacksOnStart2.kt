/*
 * Fetches the toto config under a capping rule; only a successful result updates the capping,
 * stores the fetch time and notifies billing.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.onSuccess

internal suspend fun onStartTimeCapped(helper: PremiumHelper) {
    PremiumHelper.getTotoConfigCapping(helper).runWithCapping {
        helper.totoFeature.getConfig().also { result ->
            onSuccess(result) {
                PremiumHelper.getTotoConfigCapping(helper).update()
                // Stored as epoch milliseconds under toto_get_config_timestamp.
                helper.preferences.putLong("toto_get_config_timestamp", System.currentTimeMillis())
                helper.billing.onConfigUpdated()
            }
        }
    }
}
