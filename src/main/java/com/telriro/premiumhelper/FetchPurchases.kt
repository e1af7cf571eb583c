/*
 * Suspends on the helper's loadPurchases and returns whatever it yields.
 */
package com.telriro.premiumhelper

internal suspend fun fetchPurchases(helper: PremiumHelper) = helper.loadPurchases()
