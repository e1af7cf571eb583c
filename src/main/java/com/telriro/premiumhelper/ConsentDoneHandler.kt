/*
 * Adapts a consent result callback into a plain function: it logs the result's code and message at
 * debug level, then runs the completion action.
 */
package com.telriro.premiumhelper

import com.telriro.ads.PhConsentManager
import timber.log.Timber

internal class ConsentDoneHandler(
    private val onDone: (() -> Unit)?
) : (PhConsentManager.ConsentResult) -> Unit {

    fun onConsentResult(consentResult: PhConsentManager.ConsentResult) {
        Timber.d("On contest done. Code: ${consentResult.code} Message: ${consentResult.message}")
        // A null onDone leaves logging as the only effect.
        onDone?.invoke()
    }

    override fun invoke(consentResult: PhConsentManager.ConsentResult) {
        onConsentResult(consentResult)
    }
}
