package temp.app.galleryv2

import android.content.Context

/**
 * Holds the PIN. Until one is set, the PIN is the default "1234".
 */
class DataHandler(context: Context?) {
    /**
     * A null context throws here, at construction.
     */
    private val prefs = context!!.getSharedPreferences("app_lock_password", Context.MODE_PRIVATE)

    fun getPassword(context: Context): String = prefs.getString("password", DEFAULT_PASSWORD) ?: DEFAULT_PASSWORD

    fun setPassword(context: Context, password: String?) {
        // A null password removes the key, so getPassword falls back to the default PIN again.
        prefs.edit().putString("password", password).apply()
    }

    companion object {
        const val DEFAULT_PASSWORD = "1234"
    }
}
