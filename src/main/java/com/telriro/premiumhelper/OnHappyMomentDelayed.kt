/*
 * Waits delayMs, shows the rate UI for the review manager type with a fallback, then after one
 * more second clears the happy-moment in-progress flag.
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

internal suspend fun onHappyMomentDelayed(
    helper: PremiumHelper,
    delayMs: Int,
    activity: AppCompatActivity,
    reviewManagerType: Int,
    onFallback: () -> Unit
) {
    delay(delayMs.toLong())
    PremiumHelper.getRateHelper(helper).showRateUi(activity, reviewManagerType, onFallback)
    delay(1000)
    helper.happyMomentState.setInProgress(false)
}
