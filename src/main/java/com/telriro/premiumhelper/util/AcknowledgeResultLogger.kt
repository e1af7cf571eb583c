/*
 * Logs how an automatic acknowledgement of one purchase ended, as a function object that takes the
 * BillingResult.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

private class AcknowledgeResultLogger(
    private val billing: Billing,
    private val purchase: Purchase
) : (BillingResult) -> Unit {

    private fun logAcknowledgeResult(response: BillingResult) {
        // Success is logged at debug level and any other result at error level, each with the
        // response code.
        if (response.isSuccess()) {
            billing.logger.d("Auto Acknowledge $purchase result: ${response.responseCode}")
        } else {
            billing.logger.e("Auto Acknowledge $purchase failed ${response.responseCode}")
        }
    }

    override fun invoke(response: BillingResult) = logAcknowledgeResult(response)
}
