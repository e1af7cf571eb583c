/*
 * Queries in-app and subscription purchases concurrently, merges them, and updates the stored
 * premium flag and its LiveData. It then returns the list, while saving the list and scheduling
 * follow-up work run in a launch that is not awaited.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.telriro.premiumhelper.AcknowledgePurchaseWorker
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal suspend fun Billing.getActivePurchases(scope: CoroutineScope, client: BillingClient): PHResult<List<ActivePurchase>> {
    val inAppDeferred = scope.async {
        queryPurchases(client, BillingClient.SkuType.INAPP)
    }

    val subsDeferred = scope.async {
        queryPurchases(client, BillingClient.SkuType.SUBS)
    }

    // Both queries run in scope at once; the merged list puts in-app entries first, then
    // subscriptions.
    val activePurchases = inAppDeferred.await() + subsDeferred.await()

    val hasActivePurchasesFromTrialOrOffer = PremiumHelperUtils.hasPurchasesOrTrial(
        application,
        configuration.get(Configuration.PREMIUM_OVERRIDE)
    )

    // This is true if any purchase exists or the override-based check passes, so an empty list can
    // still yield true.
    preferences.hasActivePurchases = activePurchases.isNotEmpty() || hasActivePurchasesFromTrialOrOffer
    hasActivePurchasesLiveData.value = preferences.hasActivePurchases

    scope.launch(Dispatchers.IO) {
        updateActivePurchases(activePurchases)

        if (activePurchases.isNotEmpty()) {
            AcknowledgePurchaseWorker.enqueue(application)
            PremiumHelper.getInstance().totoFeature.scheduleRegister()
        }
    }

    logger.i("Purchases: $activePurchases")
    return PHResult.Success(activePurchases)
}
