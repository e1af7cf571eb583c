/*
 * Suspends on the helper's loadRemoteConfig and returns whatever it yields.
 */
package com.telriro.premiumhelper

internal suspend fun fetchRemoteConfig(helper: PremiumHelper) = helper.loadRemoteConfig()
