/*
 * Localized activity that holds a fresh random request id per instance and the challenge that
 * BiometricAuthCallback signs.
 */
package version_3.activity

import android.os.Bundle
import java.util.UUID

class  BiometricPromptActivity : LocaleActivity() {
    val requestId = UUID.randomUUID().toString()
    var challenge: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
