package com.yandex.mobile.ads.banner

import android.content.Context
import com.yandex.mobile.ads.impl.i01
import com.yandex.mobile.ads.impl.jd
import com.yandex.mobile.ads.impl.pd

/**
 * Calculates the size of a sticky banner, using the configured size type when one is available.
 */
object k {
    /**
     * Returns a sticky banner size for the given width; the height comes from the configured size
     * type when one resolves.
     */
    @JvmStatic
    fun a(context: Context, width: Int): AdSize {
        val adRequestConfig = i01.b().a(context)
        val adSizeType = pd.a_2.a(adRequestConfig?.e())

        if (adSizeType == null) {
            // No configured size type: fall back to the standard sticky size
            return AdSize.stickySize(width)
        }

        // Height depends only on context and width, so the caller's width is kept unchanged in the
        // result.
        val adSizeCalculator = jd.a(adSizeType)
        val height = adSizeCalculator.a(context, width)

        return AdSize(width, height, 4)
    }
}
