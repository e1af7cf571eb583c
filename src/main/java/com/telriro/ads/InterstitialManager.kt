/*
 * Declares how an interstitial ad is loaded with an id provider, checked or awaited with a timeout
 * in seconds, and shown with a content callback and capping options.
 */
package com.telriro.ads

import android.app.Activity
import android.app.Application
import com.telriro.premiumhelper.util.InterstitialCappingType

interface InterstitialManager {
    fun load(activity: Activity, idProvider: AdUnitIdProvider, isTest: Boolean)

    fun isLoaded(): Boolean

    suspend fun awaitLoaded(timeoutSec: Long): Boolean

    fun show(
        activity: Activity,
        callback: PhFullScreenContentCallback?,
        isTest: Boolean,
        application: Application,
        idProvider: AdUnitIdProvider,
        ignoreAdCapping: Boolean,
        cappingType: InterstitialCappingType
    )


    companion object
}
