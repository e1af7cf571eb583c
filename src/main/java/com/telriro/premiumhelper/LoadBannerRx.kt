package com.telriro.premiumhelper

import android.view.View
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.util.PHResult

/**
 * A null view from loadBanner becomes a Failure with an empty-message IllegalStateException.
 */
suspend fun PremiumHelper.loadBannerRx(size: PHAdSize): PHResult<View> {
    loadBanner(size)?.let {
        return PHResult.Success(it)
    }
    return PHResult.Failure(IllegalStateException(""))
}
