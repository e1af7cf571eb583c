/*
 * Checks in-app purchase history through hasHistoryPurchases with SkuType.INAPP and the client.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient

internal suspend fun Billing.hasHistoryInapp(webClient: BillingClient): Boolean =
    hasHistoryPurchases(webClient, BillingClient.SkuType.INAPP)
