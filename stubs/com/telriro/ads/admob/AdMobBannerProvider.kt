/* Stand-in for the premium-helper SDK's AdMob banner loader (not served by any registry; an ad service): no ad server answers. */
package com.telriro.ads.admob

import android.app.Application
import android.view.View
import com.telriro.ads.PhAdListener
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.util.PHResult
import java.io.IOException

class AdMobBannerProvider(private val adUnitId: String) {
    suspend fun loadBanner(application: Application, size: PHAdSize, listener: PhAdListener): PHResult<View> {
        listener.onAdFailedToLoad(PhLoadAdError(3, "No ad server in this build", "stand-in"))
        return PHResult.Failure(IOException("No banner for $adUnitId"))
    }
}
