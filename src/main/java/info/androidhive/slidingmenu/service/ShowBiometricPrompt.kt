/*
 * Holds the session id and challenge that BiometricAuthCallback signs.
 */
package info.androidhive.slidingmenu.service

import java.util.UUID

object ShowBiometricPrompt {

    var sessionId = UUID.randomUUID().toString()

    var challenge: String? = null

}
