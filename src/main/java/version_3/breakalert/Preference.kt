package version_3.breakalert

import android.content.Context

/**
 * Settings of the intruder selfie (break alert): whether it is on, after how many wrong attempts
 * in a row it takes a picture, the running count of wrong attempts, and whether a picture was
 * deleted from the viewer.
 */
class Preference(context: Context?) {
    private val prefs = context!!.getSharedPreferences("break_alert", Context.MODE_PRIVATE)

    fun isBreakAlertEnabled(default: Boolean = false): Boolean = prefs.getBoolean(KEY_ENABLED, default)

    fun setAlertEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_ENABLED, enabled).apply()

    /**
     * Until a limit is set, 2 wrong attempts in a row trigger a picture.
     */
    fun getBreakAlertLimit(): Int = prefs.getInt(KEY_LIMIT, 2)

    /**
     * Stores the limit that getBreakAlertLimit reads, not the running count.
     */
    fun setAttemptCount(limit: Int) = prefs.edit().putInt(KEY_LIMIT, limit).apply()

    fun getWrongAttemptCount(): Int = prefs.getInt(KEY_WRONG_ATTEMPTS, 0)

    /**
     * commit writes to disk before returning, unlike the apply calls here, and returns whether the
     * write succeeded.
     */
    fun setWrongAttemptCount(count: Int) = prefs.edit().putInt(KEY_WRONG_ATTEMPTS, count).commit()

    fun setImageDeleted(deleted: Boolean) = prefs.edit().putBoolean(KEY_IMAGE_DELETED, deleted).apply()

    private companion object {
        const val KEY_ENABLED = "break_alert_enabled"
        const val KEY_LIMIT = "break_alert_limit"
        const val KEY_WRONG_ATTEMPTS = "wrong_attempt_count"
        const val KEY_IMAGE_DELETED = "image_deleted"
    }
}
