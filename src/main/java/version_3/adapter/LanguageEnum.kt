/*
 * Each entry pairs a display name with a language code, and its ordinal is the index
 * GCMPreferences stores, so reordering entries changes what stored positions mean.
 */
package version_3.adapter

/** The app's languages, in the order of LanguageAdapter's flags. */
enum class LanguageEnum(@JvmField val displayName: String, @JvmField val code: String) {
    ENGLISH("English", "en"),
    HINDI("हिन्दी", "hi"),
    GERMAN("Deutsch", "de"),
    FRENCH("Français", "fr"),
    SPANISH("Español", "es"),
    ITALIAN("Italiano", "it"),
    TURKISH("Türkçe", "tr"),
    ARABIC("العربية", "ar"),
    DUTCH("Nederlands", "nl"),
    THAI("ไทย", "th"),
    PORTUGUESE("Português", "pt");

    companion object {
        /**
         * values() returns a new array each call; LANGUAGES keeps one.
         */
        @JvmField
        val LANGUAGES: Array<LanguageEnum> = values()
    }
}
