package com.telriro.premiumhelper

/**
 * Thin wrapper delegating the first initialization step to prepareInitialization.
 */
internal suspend fun startInitialization(helper: PremiumHelper) = helper.prepareInitialization()
