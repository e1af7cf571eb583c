/*
 * Stand-in for the AppLovin MAX SDK (com.applovin, not served by the registry; an ad service): only
 * the types and members this project's SDK files call. No ad is ever served.
 */
package com.applovin.mediation

interface MaxAd

interface MaxError {
    val code: Int
}

interface MaxAdViewAdListener {
    fun onAdLoaded(ad: MaxAd?)
    fun onAdLoadFailed(adUnitId: String?, error: MaxError?)
    fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?)
    fun onAdClicked(ad: MaxAd?)
    fun onAdDisplayed(ad: MaxAd?)
    fun onAdHidden(ad: MaxAd?)
    fun onAdCollapsed(ad: MaxAd?)
    fun onAdExpanded(ad: MaxAd?)
}
