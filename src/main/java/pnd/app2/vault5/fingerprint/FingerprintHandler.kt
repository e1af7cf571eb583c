package pnd.app2.vault5.fingerprint

import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

/**
 * Runs one fingerprint authentication and reports it: a match through ExitCallback.onSuccess, an
 * error (cancelled, locked out) through onFailure, and a finger that did not match through the
 * auth-failed listener while the sensor keeps listening.
 */
class FingerprintHandler(private val context: Context?) : FingerprintManagerCompat.AuthenticationCallback() {
    interface ExitCallback {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * One signal per handler. Once cancelled it stays cancelled, so a new handler is needed for
     * another attempt.
     */
    private val cancellationSignal = CancellationSignal()
    private var callback: ExitCallback? = null
    private var onAuthFailed: (() -> Unit)? = null

    fun startAuth(manager: FingerprintManagerCompat, cryptoObject: FingerprintManagerCompat.CryptoObject, message: String, callback: ExitCallback) {
        this.callback = callback
        // With a null handler, callbacks arrive on the main looper. message is not passed on.
        manager.authenticate(cryptoObject, 0, cancellationSignal, this, null)
    }

    fun setOnCancelListener(listener: () -> Unit) {
        // Fires when the signal is cancelled.
        cancellationSignal.setOnCancelListener { listener() }
    }

    fun setOnAuthFailedListener(listener: () -> Unit) {
        onAuthFailed = listener
    }

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
        callback?.onSuccess()
    }

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
        // A null error text is reported as an empty string.
        callback?.onFailure(errString?.toString() ?: "")
    }

    override fun onAuthenticationFailed() {
        onAuthFailed?.invoke()
    }
}
