/* Stand-in for Google Mobile Ads' NativeAd (not served by the registry; an ad service): no native ad is ever served. */
package com.google.android.gms.ads.nativead

abstract class NativeAd
