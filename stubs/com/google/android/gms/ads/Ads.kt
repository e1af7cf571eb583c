/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served by the registry; an ad
 * service): only the types and members this project's SDK files call. No ad is ever served.
 */
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

open class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}

class LoadAdError(val code: Int, val message: String)

/** A banner that stays empty. */
class AdView(context: Context) : FrameLayout(context) {
    /**
     * Never called here, unlike the SDK, which reports each load to it.
     */
    var adListener: AdListener? = null
}
