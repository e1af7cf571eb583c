/*
 * When invoked, launches a purchase refresh in GlobalScope and returns at once without waiting for
 * it.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class PremiumHelperRegisterProcessLifecycleCallbacksOnStart1(
    private val helper: PremiumHelper
) : Function0<Unit> {
    override fun invoke() {
        GlobalScope.launch {
            helper.billing.refreshPurchases()
        }
    }
}
