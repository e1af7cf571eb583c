/*
 * Passes each Throwable it receives to the helper's error logger; helper must be set first.
 */
package com.telriro.premiumhelper

internal class RxErrorLogger : (Throwable) -> Unit {
    lateinit var helper: PremiumHelper

    override fun invoke(error: Throwable) {
        PremiumHelper.getErrorLogger(helper).log(error)
    }
}
