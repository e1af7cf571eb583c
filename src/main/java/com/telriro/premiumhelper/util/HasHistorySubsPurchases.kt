/*
 * Checks subscription purchase history through hasHistoryPurchases with SkuType.SUBS and the
 * client.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient

internal suspend fun Billing.hasHistorySubs(webClient: BillingClient): Boolean =
    hasHistoryPurchases(webClient, BillingClient.SkuType.SUBS)
