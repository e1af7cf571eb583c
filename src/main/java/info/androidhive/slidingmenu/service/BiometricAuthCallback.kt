/*
 * Handles the biometric prompt's outcome: on success it takes the Signature unlocked through the
 * CryptoObject, signs ShowBiometricPrompt.challenge with it and Base64-encodes the bytes in
 * URL-safe form, while error and failure only defer to the superclass.
 */
package info.androidhive.slidingmenu.service

import android.util.Base64
import androidx.biometric.BiometricPrompt
import java.security.SignatureException

// Signs the challenge with the signature unlocked by a successful biometric authentication.
class BiometricAuthCallback() :
    BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        result.cryptoObject?.let {
            if (it.signature != null) {
                try {
                    val signature = result.cryptoObject?.signature!!
                    // The challenge must be set before authentication succeeds, since !! throws
                    // NullPointerException when it is null.
                    signature.update(ShowBiometricPrompt.challenge!!.toByteArray())
                    val signB64Str: String = Base64.encodeToString(signature.sign(), Base64.URL_SAFE)

                } catch (e: SignatureException) {
                    throw RuntimeException(e)
                }
            }
        }


    }
}
