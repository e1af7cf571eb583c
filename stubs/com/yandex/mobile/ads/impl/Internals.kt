/*
 * Stand-in for Yandex Mobile Ads internals (com.yandex.mobile.ads.impl, not served by the registry;
 * an ad service) that l1, oo0 and banner/k call: the ad request settings (none configured here), the
 * sticky-banner size types and calculators, the ad blocker state store and a local key-value store.
 */
package com.yandex.mobile.ads.impl

import android.content.Context
import android.content.SharedPreferences

/** Ad request settings; e() names the sticky banner size type. */
class AdRequestConfig(private val sizeType: String?) {
    fun e(): String? = sizeType
}

/** Holds the ad request settings a server would send; this stand-in is never sent any. */
class i01 private constructor() {
    fun a(context: Context): AdRequestConfig? = null

    companion object {
        private val instance = i01()

        @JvmStatic
        fun b(): i01 = instance
    }
}

/** Sticky banner size types. */
enum class pd {
    SMALL, LARGE;

    object a_2 {
        fun a(name: String?): pd? = values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}

/** Works out a sticky banner's height for a width. */
class jd private constructor(private val heightPerWidth: Float) {
    fun a(context: Context, width: Int): Int = (width * heightPerWidth).toInt()

    companion object {
        @JvmStatic
        fun a(type: pd): jd = jd(if (type == pd.SMALL) 0.15f else 0.25f)
    }
}

/** The stored ad blocker state. */
class j1(val isAdBlockerDetected: Boolean)

class m1(private val preferences: SharedPreferences) {
    fun a(): j1 = j1(preferences.getBoolean("ad_blocker_detected", false))
}

class n1 private constructor(private val context: Context) {
    fun c(): m1 = m1(context.getSharedPreferences("yandex_ads", Context.MODE_PRIVATE))

    object a_2 {
        fun a(context: Context): n1 = n1(context.applicationContext)
    }
}

/** A local key-value store. */
class b90(private val preferences: SharedPreferences) {
    fun b(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
