/*
 * Full-screen ad callback whose hooks are all empty, so subclasses override only the events they
 * handle.
 */
package com.telriro.ads

abstract class PhFullScreenContentCallback() {

    open fun onAdShowed() {

    }

    open fun onAdDismissed() {

    }

    open fun onAdFailedToShow(adError: PhAdError?) {
    }

    open fun onAdClicked() {
    }

    open fun onAdImpression() {
    }
}
