/* Stand-in for the premium-helper SDK's native ad binder and listener (not served by any registry; an ad service). */
package com.telriro.ads.nativead

import com.telriro.ads.PhLoadAdError

class PhNativeAdViewBinder(val layoutId: Int)

interface PhNativeAdLoadListener {
    fun onNativeAdFailedToLoad(error: PhLoadAdError)
}
