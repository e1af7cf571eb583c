/*
 * Base ad event listener whose callbacks all do nothing by default, so subclasses override only
 * what they need.
 */
package com.telriro.ads

abstract class PhAdListener {

    open fun onAdLoaded() = Unit

    open fun onAdOpened() = Unit

    open fun onAdFailedToLoad(error: PhLoadAdError) = Unit

    open fun onAdClosed() = Unit

    open fun onAdImpression() = Unit

    open fun onAdClicked() = Unit

    companion object
}
