/*
 * Suspends on the helper's loadTestyConfig and returns whatever it yields.
 */
package com.telriro.premiumhelper

internal suspend fun fetchTestyConfig(helper: PremiumHelper) = helper.loadTestyConfig()
