/*
 * Shows a transparent screen that runs a fingerprint prompt and reports its state to the rest of
 * the app through broadcasts. Every broadcast uses the action "fingerprint_broadcast_action" and
 * is limited to this package. onCreate registers a receiver that finishes the activity when
 * "finger_print_action_id" arrives, then starts listening. startFingerprintListening checks
 * hardware, permission, enrollment and a secure keyguard before anything else. Only then does
 * generateKey create the "quantum" AES key and initCipher bind a cipher to it for the crypto
 * object. generateKey must run before initCipher, because it sets keyStore, which initCipher
 * dereferences with !!.
 */
package pnd.app2.vault5.fingerprint

import android.Manifest
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import utils.registerReceiverCompat
import version_3.activity.LocaleActivity

class FingerPrintActivity : LocaleActivity() {
    /**
     * Set only by generateKey, so it is null until that has run.
     */
    var keyStore: KeyStore? = null
    var cipher: Cipher? = null
    /**
     * Created once in onCreate and unregistered in onDestroy.
     */
    var killReceiver: KillActivityBroadcastReceiver? = null

    override fun onBackPressed() {
        // Tells listeners the user backed out of the prompt, as extra value 1, before super
        // finishes the activity.
        val serviceInt = Intent("fingerprint_broadcast_action")
        serviceInt.setPackage(packageName)
        serviceInt.putExtra("on_back_pressed_activity", 1)
        sendBroadcast(serviceInt)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty view with a transparent background, so the activity draws nothing over what
        // lies beneath it.
        setContentView(
            View(this).apply {
                setBackgroundColor(Color.TRANSPARENT)
            },
        )
        if (killReceiver == null) {
            killReceiver = KillActivityBroadcastReceiver(this)
        }
        killReceiver?.let {
            registerReceiverCompat(
                it,
                IntentFilter("finger_print_action_id"),
            )
        }
        // Listening starts before the start broadcast goes out.
        startFingerprintListening()
        val serviceInt = Intent("fingerprint_broadcast_action")
        serviceInt.setPackage(packageName)
        serviceInt.putExtra("is_activity_start_or_not", true)
        sendBroadcast(serviceInt)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onStop also sends this flag, so a listener can receive true twice when the activity
        // closes.
        sendBackgroundState(true)
        killReceiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun onStop() {
        sendBackgroundState(true)
        super.onStop()
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun initCipher(): Boolean {
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        }

        // Both failures are rethrown as RuntimeException, so a caller only ever sees true
        // returned.
        try {
            keyStore!!.load(null)
            val key = keyStore!!.getKey("quantum", null) as SecretKey
            // The key requires user authentication, so this cipher is usable only once a
            // fingerprint match unlocks the crypto object that wraps it.
            cipher!!.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: Exception) {
            throw RuntimeException("Failed to init Cipher", e)
        }
    }

    fun startFingerprintListening() {
        val manager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // A device without a fingerprint service gives null and starts no authentication.
        val systemService = getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
        if (systemService != null && systemService.isHardwareDetected &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.USE_FINGERPRINT,
            ) == PackageManager.PERMISSION_GRANTED &&
            systemService.hasEnrolledFingerprints() &&
            manager.isKeyguardSecure
        ) {
            // The key is generated again under the same alias each time listening starts.
            generateKey()
            if (initCipher()) {
                val cryptoObject = FingerprintManagerCompat.CryptoObject(
                    cipher!!,
                )
                val compat = FingerprintManagerCompat.from(this)
                val handler = FingerprintHandler(this)
                handler.startAuth(
                    compat,
                    cryptoObject,
                    "",
                    object : FingerprintHandler.ExitCallback {
                        override fun onSuccess() {
                            println("inside on success exit finger")
                            sendAuthKey(1)
                        }

                        override fun onFailure(message: String) {
                        }
                    },
                )
                // The failed-attempt listener sends 2 and the success callback sends 1, so
                // receivers tell them apart by this value.
                handler.setOnAuthFailedListener {
                    sendAuthKey(2)
                    println("PinLock.onFailedAuth")
                }
            }
        }
        // Sent as true whether or not the checks above passed.
        sendAvailability(true)
    }

    // Creates the keystore key that can only be used after the user has authenticated
    fun generateKey() {
        println("system out inside generate key")
        try {
            // If this throws, keyStore keeps its old value, and the load below is skipped by the
            // safe call while it is null.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val keyGenerator: KeyGenerator
        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore",
            )
        } catch (e: Exception) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }

        try {
            keyStore?.load(null)
            // The block mode and padding set here must match the "AES/CBC/PKCS7Padding"
            // transformation in initCipher, or cipher init fails.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    "quantum",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build(),
            )
            keyGenerator.generateKey()
        } catch (ex: Exception) {
            throw RuntimeException(ex)
        }
    }

    /**
     * Receives 1 for success or 2 for a failed attempt, from startFingerprintListening.
     */
    fun sendAuthKey(authResult: Int?) {
        val serviceInt = Intent("fingerprint_broadcast_action")
        serviceInt.setPackage(packageName)
        serviceInt.putExtra("fingerprint_auth_key", authResult)
        sendBroadcast(serviceInt)
    }

    /**
     * Only called with true in this class, from onStop and onDestroy.
     */
    fun sendBackgroundState(isBackground: Boolean?) {
        val serviceInt = Intent("fingerprint_broadcast_action")
        serviceInt.setPackage(packageName)
        serviceInt.putExtra("is_activity_background", isBackground)
        sendBroadcast(serviceInt)
    }

    fun sendAvailability(isAvailable: Boolean) {
        val serviceInt = Intent("fingerprint_broadcast_action")
        serviceInt.setPackage(packageName)
        serviceInt.putExtra("fingerprint_int_key", isAvailable)
        sendBroadcast(serviceInt)
    }

    /**
     * Because activity defaults to null, a receiver built without one does nothing in onReceive.
     */
    class KillActivityBroadcastReceiver(val activity: FingerPrintActivity? = null) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activity?.finish()
        }
    }
}
