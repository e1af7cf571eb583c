/*
 * Wraps each subclass's base context in one whose locale follows the language position stored in
 * GCMPreferences, so resources load in the chosen language.
 */
package version_3.activity

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import engine.GCMPreferences
import timber.log.Timber
import version_3.adapter.LanguageEnum
import java.util.Locale

abstract class LocaleActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        // Any failure falls back to the unmodified context, including a stored position outside
        // LanguageEnum's range.
        try {
            super.attachBaseContext(createLocalizedContext(newBase, GCMPreferences(newBase).getLanguagePosition()))
        } catch (e: Exception) {
            Timber.d(e)
            super.attachBaseContext(newBase)
        }
    }

    private fun createLocalizedContext(context: Context, languageIndex: Int?): Context {
        var context = context
        // A null position returns the context unchanged.
        if (languageIndex != null) {
            // The stored value is an index into LanguageEnum's declaration order; for example, 0
            // picks the first entry.
            val languageCode = LanguageEnum.values()[languageIndex].code
            val locale = Locale(languageCode)
            // This also changes the process-wide default locale, not just this context.
            Locale.setDefault(locale)
            val configuration = context.resources.configuration
            val config = Configuration(configuration)
            config.setLocale(locale)
            context = context.createConfigurationContext(config)
        }
        return context
    }
}
