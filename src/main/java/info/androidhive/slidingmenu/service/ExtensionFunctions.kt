/*
 * Small Context, View, StringBuilder and list helpers used across the app. They cover permission
 * checks, app icon and label lookup, date and time text, theme drawables, password dot backgrounds
 * and the keys for FragmentContainerActivity pages.
 */
package info.androidhive.slidingmenu.service

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.material.textview.MaterialTextView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import pnd.app2.vault5.R

import temp.applock.smart.App

import version_3.breakalert.HiddenItem

var excludedPackages = listOf("com.whatsapp","com.instagram.android")

fun StringBuilder.isLengthBelow(value: Int) = this.length < value

/**
 * If the package is unknown the lookup throws, and runCatching turns that into null. A null name
 * becomes "", which likewise yields null.
 */
fun Context.getAppIcon(pkgName: String?) = runCatching { this.packageManager.getApplicationIcon(pkgName ?:"") }.getOrNull()

fun Context.getAppLabel(packageName: String): String? {
    // Unlike getAppIcon, an unknown package throws NameNotFoundException to the caller.
    val ai = packageManager?.getApplicationInfo(packageName, 0)
    return ai?.let { packageManager?.getApplicationLabel(it)?.toString() }
}

/**
 * Uses the default time zone. On failure it returns the exception's text instead of a date.
 * Example: in UTC, timestamp 0 gives "01-01-1970".
 */
fun formatDate(timeStamp: Long): String? {
    return try {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        val netDate = Date(timeStamp)
        sdf.format(netDate)
    } catch (e: java.lang.Exception) {
        e.toString()
    }
}

fun Context.getHiddenCameraPath(): String {
    // If getExternalFilesDir returns null, toString gives the text "null" rather than a null
    // result.
    return getExternalFilesDir("HiddenCamera")?.path.toString()
}

fun Context.getThemeDrawable(index: Int): Drawable? {
    // Valid indexes are 0 to 11. Any other index throws ArrayIndexOutOfBoundsException.
    return ContextCompat.getDrawable(this,
        intArrayOf(
        R.drawable.ic_theme_1,
        R.drawable.ic_theme_2,
        R.drawable.ic_theme_3,
        R.drawable.ic_theme_4,
        R.drawable.ic_theme_5,
        R.drawable.ic_theme_6,
        R.drawable.ic_theme_7,
        R.drawable.ic_theme_8,
        R.drawable.ic_theme_9,
        R.drawable.ic_theme_10,
        R.drawable.ic_theme_11,
        R.drawable.ic_theme_12,
    )[index])
}

/**
 * 12-hour clock with an English AM/PM marker. Example: 14:05:09 becomes "02:05:09 PM".
 */
fun formatTime(timeStamp: Long): String? {
    return try {
        val sdf = SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH)

        val netDate = Date(timeStamp)
        sdf.format(netDate)
    } catch (e: java.lang.Exception) {
        e.toString()
    }
}

fun View.hide() {
    this.visibility = View.GONE
}

fun Context.hasCameraPermission(): Boolean {
    return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}

/**
 * An empty list counts as true. Otherwise it returns false at the first item whose isImageViewed
 * is false.
 */
fun ArrayList<HiddenItem>.areAllItemsHidden(): Boolean {
    if (isNotEmpty()) {
        for (item in this) {
            if (!item.isImageViewed) {
                return false
            }
        }
    }
    return true
}

fun Context.hasNotificationPermission(): Boolean {
    // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so it is treated as granted.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        true
    } else {
        val perm = checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
        return perm == PackageManager.PERMISSION_GRANTED
    }
}

fun Context.hasOverlayPermission(): Boolean {
    return Settings.canDrawOverlays(this)
}

fun <T> Context.isServiceRunning(serviceClass: Class<T>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    if (manager != null) {
        // Matches by fully qualified class name. From API 26 on, getRunningServices lists only the
        // caller's own services.
        for (runningServiceInfo in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == runningServiceInfo.service.className) {
                return true
            }
        }
    }
    return false
}

fun Context.hasUsageStatsPermission(): Boolean {
    val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    val mode = appOps.checkOpNoThrow(
        AppOpsManager.OPSTR_GET_USAGE_STATS,
        Process.myUid(), packageName
    )
    // Only MODE_ALLOWED counts. MODE_DEFAULT and MODE_IGNORED both give false.
    return mode == AppOpsManager.MODE_ALLOWED
}

fun MaterialTextView.applyPasswordBackground(isSelected: Boolean, context: Context?){
    val drawable: Drawable?
    if (context == null) return
    if (isSelected){
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_enterd_passwor_backgrond_icon)
    }else{
        // Show Default
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_blank_password_background_icon)
    }
    background = drawable
}
fun StringBuilder.removeLastChar() {
    // Does nothing on an empty builder, so repeated backspaces cannot throw.
    if (this.isNotEmpty()) {
        this.delete(this.length - 1, this.length)
    }
}

/**
 * Mutates each App in place and returns the same objects.
 */
fun List<App>.setLockedState(isLocked: Boolean): List<App> {
    return this.map { item ->
        item.isSelected = isLocked
        item
    }
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** The extra that tells FragmentContainerActivity which page to show, and its two pages. */
fun getPageExtraKey() = "page_key"

fun getIntruderPageKey() = "intruder_page"

fun getSettingsPageKey() = "settings_page"
