/*
 * Stand-in for the premium-helper SDK's billing core (not served by any registry; a billing
 * service): the members that the util/ extension functions call. No billing server answers, so every
 * query finds no purchase.
 */
package com.telriro.premiumhelper.util

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.configuration.Configuration
import timber.log.Timber

class Billing(
    val application: Application,
    val configuration: Configuration,
    val preferences: Preferences
) {
    val logger: Timber.Tree get() = Timber.tag("PremiumHelper.Billing")
    val hasActivePurchasesLiveData = MutableLiveData<Boolean>()
    var activePurchases: List<ActivePurchase> = emptyList()
        private set

    suspend fun refreshPurchases() {
        logger.d("No billing server: no purchases to refresh")
    }

    fun onConfigUpdated() = Unit

    suspend fun queryPurchases(client: BillingClient, skuType: String): List<ActivePurchase> = emptyList()

    suspend fun updateActivePurchases(purchases: List<ActivePurchase>) {
        activePurchases = purchases
    }

    suspend fun acknowledgeToken(client: BillingClient, purchaseToken: String): BillingResult =
        BillingResult(BILLING_UNAVAILABLE)

    suspend fun loadOffer(sku: String): Offer = Offer(sku, null, null)

    suspend fun hasHistoryPurchases(client: BillingClient, skuType: String): Boolean = false

    private companion object {
        const val BILLING_UNAVAILABLE = 3
    }
}
