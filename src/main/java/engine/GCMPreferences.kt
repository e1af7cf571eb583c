package engine

import android.content.Context

/** The app language chosen in LanguageActivity, as an index into LanguageEnum. */
class GCMPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("app_language", Context.MODE_PRIVATE)

    /**
     * Gives 0, the first LanguageEnum entry, until a choice is stored.
     */
    fun getLanguagePosition(): Int = prefs.getInt("language_position", 0)

    fun setLanguagePosition(position: Int) {
        // commit writes synchronously, so the value is stored before this returns.
        prefs.edit().putInt("language_position", position).commit()
    }
}
