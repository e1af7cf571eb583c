/*
 * Shows a bottom sheet that runs fingerprint authentication and reports the outcome through
 * authCallback and dismissCallback. startFingerprintAuth checks for a sensor, the permission,
 * enrolled fingerprints and a secure lock screen. It then generates an AES key in AndroidKeyStore,
 * builds an encrypting cipher from it, and passes the cipher as a CryptoObject to
 * FingerprintHandler. Success records fingerprint as enabled through Utils, while failure or
 * cancel reports false, and each of these outcomes ends in dismiss(). Authentication starts from
 * onViewCreated when startAuthOnCreate is true, or when the user taps the fingerprint icon.
 */
package version_3.bottomsheet

import android.Manifest
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat.CryptoObject

import app.ads.Utils

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telriro.ads.NoAutoInterstitialFragment

import java.security.KeyStore
import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import pnd.app2.vault5.R
import pnd.app2.vault5.fingerprint.FingerprintHandler

/**
 * Both lambdas default to no-ops. authCallback reports the result, and dismissCallback runs from
 * dismiss() on every close that goes through it, including cancel.
 */
class FingerPrintAuthFragment(
    private val startAuthOnCreate: Boolean = true,
    private val authCallback: (success: Boolean) -> Unit = {},
    private val dismissCallback: () -> Unit = {}
) : BottomSheetDialogFragment(), NoAutoInterstitialFragment {

    private var titleView: TextView? = null

    // Assigned only in generateKey, so initCipher needs generateKey to run first. If it is still
    // null, getKey yields null, the cast to SecretKey fails, and initCipher throws.
    private var keyStore: KeyStore? = null
    // The same alias is used for generating and for reading back, so initCipher picks up the key
    // that generateKey just made. Each generation replaces the previous key under this alias.
    private val keyAlias = "quantum"
    private var cipher: Cipher? = null

    // Set at the start of each startFingerprintAuth call and cleared in dismiss().
    private var fingerprintManager: FingerprintManager? = null


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    // dismissCallback runs before super.dismiss(), so it fires while the fragment is still
    // attached. Success, failure and cancel paths all end here.
    override fun dismiss() {
        fingerprintManager = null
        dismissCallback()
        super.dismiss()
    }

    // Back and swiping down cancel the sheet without calling dismiss(), so they end as a cancel.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // cancelAuth reports false and then calls dismiss(), so a back press or swipe also fires
        // dismissCallback.
        cancelAuth()
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun generateKey() {
        println("sysout inside generate key")
        // A KeyStore lookup failure is only printed and leaves keyStore null. A KeyGenerator
        // failure below throws instead.
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var keyGenerator: KeyGenerator
        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
            )
        } catch (e: Exception) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }
        try {
            keyStore?.load(null)
            // The key's AES, CBC and PKCS7 settings must match the transformation in initCipher.
            // setUserAuthenticationRequired(true) makes the key usable only after the user
            // authenticates, which ties it to the fingerprint CryptoObject.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or
                            KeyProperties.PURPOSE_DECRYPT
                )
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_PKCS7
                    ).build()
            )
            keyGenerator.generateKey()
        } catch (exc: Exception) {
            throw RuntimeException(exc)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun initCipher(): Boolean {
        try {
            // The constants build the transformation "AES/CBC/PKCS7Padding".
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        }

        try {
            keyStore?.load(null)
            // load(null) initialises the AndroidKeyStore before getKey. A null password is used
            // because keystore-backed keys have none.
            val key = keyStore?.getKey(keyAlias, null) as SecretKey
            cipher?.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (exc: Exception) {
            throw RuntimeException("Failed to init Cipher", exc)
        }
    }

    // Reports failure first and then closes, so authCallback(false) always runs before
    // dismissCallback.
    private fun cancelAuth(){
        authCallback(false)
        dismiss()
    }

    private fun onFingerprintIconClick(v: View?) {
        startFingerprintAuth()
    }

    fun startFingerprintAuth(){
        println("sysout inside do finger");
        val keyguardManager =
            context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // The nullable cast lets a missing service reach the check below, where "!= true" treats
        // null the same as having no sensor.
        fingerprintManager =
            context?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?

        if (fingerprintManager?.isHardwareDetected != true) {
            Toast.makeText(
                context, "Your Device does not have a Fingerprint Sensor",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Returns without a message when the fragment has no context.
            context ?: return
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.USE_FINGERPRINT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(
                    context, "Fingerprint authentication permission not enabled",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // With no enrolled fingerprints it returns without a toast, and the sheet stays
                // open until the user cancels it.
                if (!fingerprintManager?.hasEnrolledFingerprints()!!) {
                    return
                } else {
                    // Keystore keys that require user authentication need a secure lock screen, so
                    // this check comes before generateKey.
                    if (!keyguardManager.isKeyguardSecure) {
                        Toast.makeText(
                            context,
                            "Lock screen security not enabled in Settings",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // A fresh key is generated on every attempt, including icon taps.
                        generateKey()
                        if (initCipher()) {
                            // cipher is non-null here because initCipher assigned it and returned
                            // true.
                            val cryptoObject = CryptoObject(cipher!!)
                            context ?: return
                            val helper = FingerprintManagerCompat.from(context!!)
                            val fingerprintHandler = FingerprintHandler(context)
                            fingerprintHandler.startAuth(helper, cryptoObject, "",
                            object: FingerprintHandler.ExitCallback{
                                override fun onFailure(message: String) {
                                    authCallback(false)
                                    dismiss()
                                }

                                override fun onSuccess() {
                                    authCallback(true)
                                    // The enabled flag is stored only if the fragment still has a
                                    // context. dismiss() runs either way.
                                    context?.let{
                                        Utils().setFingerPrintEnabled(it, true)
                                    }
                                    dismiss()
                                }
                            })
                            // A cancel raised from the handler ends the same way as a back press:
                            // false, then dismiss.
                            fingerprintHandler.setOnCancelListener {
                                cancelAuth()
                            }
                        }
                    }
                }
            }
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_finger_print_auth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.title)

        val fingerprintIcon = view.findViewById<View>(R.id.finger_print_icon)
        // Tapping the icon restarts the whole sequence, including key generation.
        fingerprintIcon.setOnClickListener{ onFingerprintIconClick(it) }

        // When this is false, nothing starts until the icon is tapped.
        if (startAuthOnCreate)
            startFingerprintAuth()
    }


}
