/* Stand-in for AppLovin's MaxAdView (not served by the registry; an ad service): a banner that stays empty. */
package com.applovin.mediation.ads

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdViewAdListener

class MaxAdView(context: Context) : FrameLayout(context) {
    private var listener: MaxAdViewAdListener? = null

    /**
     * Stored only and never called back, unlike the SDK, which reports each load to it.
     */
    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }
}
