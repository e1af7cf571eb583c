/*
 * Suspending extension that passes the string config parameter straight to getOffer and returns
 * its result unchanged.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.PHResult

suspend fun PremiumHelper.getOfferRx(
    itemId: Configuration.ConfigParam.ConfigStringParam
): PHResult<Offer> = getOffer(itemId)
