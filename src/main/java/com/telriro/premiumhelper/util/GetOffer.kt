/*
 * Loads the Offer for one SKU by delegating to loadOffer.
 */
package com.telriro.premiumhelper.util

import com.telriro.premiumhelper.Offer

internal suspend fun Billing.getOffer(sku: String): Offer = loadOffer(sku)
