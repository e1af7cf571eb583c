/*
 * Stand-in for Google Play Billing (com.android.billingclient, not served by the registry; a billing
 * service): only the types and members this project's SDK files call. It knows no purchase.
 */
package com.android.billingclient.api

class BillingClient private constructor() {
    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }
}

class BillingResult(val responseCode: Int)

class Purchase(val purchaseToken: String)

class SkuDetails(val sku: String)
