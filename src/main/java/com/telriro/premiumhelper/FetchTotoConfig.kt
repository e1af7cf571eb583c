/*
 * Suspends on the helper's loadTotoConfig and returns its Boolean result.
 */
package com.telriro.premiumhelper

internal suspend fun fetchTotoConfig(helper: PremiumHelper): Boolean = helper.loadTotoConfig()
