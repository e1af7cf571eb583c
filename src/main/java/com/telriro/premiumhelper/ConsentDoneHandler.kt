package com.telriro.premiumhelper

import com.telriro.ads.PhConsentManager
import timber.log.Timber

/**
 * Logs the consent result, then runs the optional completion callback.
 */
internal class PremiumHelperShowConsentDialog11(
    private val onDone: (() -> Unit)?
) : (PhConsentManager.ConsentResult) -> Unit {

    fun onConsentResult(contestResult: PhConsentManager.ConsentResult) {
        Timber.d("On contest done. Code: ${contestResult.code} Message: ${contestResult.message}")
        // Runs whatever the result code, so the caller continues even on failure.
        onDone?.invoke()
    }

    override fun invoke(contestResult: PhConsentManager.ConsentResult) {
        onConsentResult(contestResult)
    }
}
