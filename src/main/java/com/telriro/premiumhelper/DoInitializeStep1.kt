/*
 * Delegates to prepareInitialization on the given helper and returns its result.
 */
package com.telriro.premiumhelper

internal suspend fun doInitializeStep1(helper: PremiumHelper) = helper.prepareInitialization()
