/*
 * Runs completeInitialization first, then calls initializationHandler.onInitialized, in that
 * order.
 */
package com.telriro.premiumhelper

internal suspend fun doInitializeStep4(helper: PremiumHelper) {
    helper.run {
        helper.completeInitialization()
        initializationHandler.onInitialized()
    }
}
