/*
 * Suspending extension that returns the PHResult<Boolean> from hasHistoryPurchases without
 * changing it.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.PHResult

suspend fun PremiumHelper.hasHistoryPurchasesRx(): PHResult<Boolean> = hasHistoryPurchases()
