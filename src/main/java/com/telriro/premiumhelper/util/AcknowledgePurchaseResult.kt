/*
 * Acknowledges a purchase by handing its purchase token and the given client to acknowledgeToken,
 * returning that BillingResult.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

internal suspend fun Billing.acknowledgePurchaseResult(webClient: BillingClient, purchase: Purchase): BillingResult =
    acknowledgeToken(webClient, purchase.purchaseToken)
