/*
 * Stand-in for the premium-helper SDK's util package (not served by any registry): results, the
 * support mail, the store page and share, and the purchase types. There is no billing server, so no
 * trial or override makes a user premium.
 */
package com.telriro.premiumhelper.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.android.billingclient.api.BillingResult
import com.telriro.premiumhelper.PremiumHelper

sealed class PHResult<out T> {
    class Success<out T>(val value: T) : PHResult<T>()
    class Failure(val error: Throwable) : PHResult<Nothing>()
}

val PHResult<*>.isSuccess: Boolean get() = this is PHResult.Success

fun <T> PHResult<T>.getOrNull(): T? = (this as? PHResult.Success)?.value

fun PHResult<*>.exceptionOrNull(): Throwable? = (this as? PHResult.Failure)?.error

fun <T> onSuccess(result: PHResult<T>, block: (T) -> Unit) {
    if (result is PHResult.Success) block(result.value)
}

fun BillingResult.isSuccess(): Boolean = responseCode == 0

class ActivePurchase(val sku: String)

enum class InterstitialCappingType { SESSION, GLOBAL }

object ContactSupport {
    @JvmStatic
    fun sendEmail(activity: Activity, email: String, subject: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        activity.startActivity(intent)
    }
}

object PremiumHelperUtils {
    private fun storeLink(context: Context) = "https://play.google.com/store/apps/details?id=${context.packageName}"

    fun openStorePage(context: Context) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Reached from the app's rate-us action: opens the app's store page. */
    @JvmStatic
    fun showTutorial() = openStorePage(PremiumHelper.getInstance().application)

    /** Reached from the app's share action: shares the store link through the chooser. */
    @JvmStatic
    fun showInfo(context: Context) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeLink(context))
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** No billing server, trial or offer: never premium, whatever the override says. */
    @JvmStatic
    fun hasPurchasesOrTrial(application: Application, premiumOverride: Boolean): Boolean = false
}
