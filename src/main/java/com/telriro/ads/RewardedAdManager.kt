/*
 * Declares how a rewarded ad is loaded with an optional log listener and then shown with a reward
 * listener and a full-screen content callback.
 */
package com.telriro.ads

import android.app.Activity
import android.app.Application

interface RewardedAdManager {
    fun load(
        activity: Activity,
        adUnitIdProvider: AdUnitIdProvider,
        isTest: Boolean,
        logCallback: PhAdListener?
    )

    fun show(
        application: Application,
        adUnitIdProvider: AdUnitIdProvider,
        isTest: Boolean,
        activity: Activity,
        rewardCallback: PhOnUserEarnedRewardListener,
        phFullScreenContentCallback: PhFullScreenContentCallback
    )

}
