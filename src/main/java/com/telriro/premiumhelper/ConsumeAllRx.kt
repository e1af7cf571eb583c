/*
 * Suspends on the helper's consumeAll and returns its PHResult<Int> unchanged.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.PHResult

internal suspend fun consumeAllRx(helper: PremiumHelper): PHResult<Int> = helper.consumeAll()
