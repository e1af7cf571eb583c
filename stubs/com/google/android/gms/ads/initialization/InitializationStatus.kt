/* Stand-in for Google Mobile Ads' initialization status (not served by the registry; an ad service). */
package com.google.android.gms.ads.initialization

class InitializationStatus(val adapterStatusMap: Map<String, AdapterStatus>)

class AdapterStatus(val initializationState: String)
