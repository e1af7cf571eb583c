/*
 * Prompt callback that closes its BiometricPromptActivity on an error or a success. On success it
 * also signs the activity's challenge with the signature held in the prompt's crypto object.
 */
package version_3.activity

import android.util.Base64
import androidx.biometric.BiometricPrompt
import java.security.SignatureException

class BiometricAuthCallback : BiometricPrompt.AuthenticationCallback() {
    /**
     * Must be assigned before the prompt reports anything, or the first callback throws.
     */
    lateinit var activity: BiometricPromptActivity

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        activity.finish()
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        activity.finish()
        if (result.cryptoObject != null && result.cryptoObject?.signature != null) {
            try {
                val signature = result.cryptoObject?.signature!!
                val challenge = activity.challenge!!
                // The challenge is signed as UTF-8 bytes, and the result is Base64 encoded with
                // the URL-safe alphabet. A null challenge throws at the non-null assertion above.
                signature.update(challenge.toByteArray(Charsets.UTF_8))
                val signatureBytes = signature.sign()
                val base64Signature = Base64.encodeToString(signatureBytes, Base64.URL_SAFE)
            } catch (e: SignatureException) {
                throw RuntimeException(e)
            }

        }
    }
}
