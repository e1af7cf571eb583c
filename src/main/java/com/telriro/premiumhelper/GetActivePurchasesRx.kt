/*
 * Suspends on the helper's getActivePurchases and returns its PHResult of ActivePurchase items.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.ActivePurchase
import com.telriro.premiumhelper.util.PHResult

internal suspend fun getActivePurchasesRx(helper: PremiumHelper): PHResult<List<ActivePurchase>> =
    helper.getActivePurchases()
