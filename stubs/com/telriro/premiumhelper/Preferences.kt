/* Stand-in for the premium-helper SDK's preferences (not served by any registry), kept in the app's SharedPreferences. */
package com.telriro.premiumhelper

import android.content.Context

class Preferences(context: Context) {
    private val prefs = context.getSharedPreferences("premium_helper_stand_in", Context.MODE_PRIVATE)

    /** What the last purchase query found; false until a test's own call sets it (no billing server). */
    var hasActivePurchases: Boolean
        get() = prefs.getBoolean("has_active_purchases", false)
        set(value) = prefs.edit().putBoolean("has_active_purchases", value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)
}
