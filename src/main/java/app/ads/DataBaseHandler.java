/*
 * Wraps the app's default SharedPreferences as typed getters and setters, each bound to one fixed
 * key. The constructor opens the preferences and one Editor that every setter reuses. Each setter
 * puts a single value and commits at once, so the write is on disk before the call returns and the
 * getters see it.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class DataBaseHandler {

    public Context context;
    public SharedPreferences prefs;
    /**
     * Shared by all setters; because each put is followed straight away by commit, no pending edit
     * carries over from one setter into the next.
     */
    public SharedPreferences.Editor editor;

    public DataBaseHandler(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }

    public int getExitTime() {
        return prefs.getInt("_exitTime", 0);
    }

    public int getCurrentTheme() {
        return prefs.getInt("_current_theme", 0);
    }

    public boolean isFingerEnabled() {
        // Reads true when the key was never written, unlike the false default of the fingerprint
        // flag in Utils, which lives in a separate preferences file.
        return prefs.getBoolean("_isfinger", true);
    }

    public String getAnswer() {
        return prefs.getString("ans", "");
    }

    public String getQuestion() {
        return prefs.getString("qn", "");
    }

    public boolean isNewInstalledAppAlert() {
        return prefs.getBoolean("new_installed_app_alert", true);
    }

    public int getLockType() {
        return prefs.getInt("_lock_type", 0);
    }

    public String getPattern() {
        // When no pattern has been stored this returns "NA" rather than an empty string, so an
        // unset pattern reads as "NA".
        return prefs.getString("pattern", "NA");
    }

    public boolean isDefaultFirstTime() {
        return prefs.getBoolean("setDefaultFirstTime", true);
    }

    public boolean isLockOnReboot() {
        return prefs.getBoolean("Lock_on_Reboot", true);
    }

    public void setExitTime(int exitTime) {
        editor.putInt("_exitTime", exitTime);
        editor.commit();
    }

    public void setCurrentTheme(int theme) {
        editor.putInt("_current_theme", theme);
        editor.commit();
    }

    public void setDefaultFirstTime(boolean isFirstTime) {
        editor.putBoolean("setDefaultFirstTime", isFirstTime);
        editor.commit();
    }

    public void setAnswer(String answer) {
        editor.putString("ans", answer);
        editor.commit();
    }

    public void setQuestion(String question) {
        editor.putString("qn", question);
        editor.commit();
    }

    public void setNewInstalledAppAlert(boolean enabled) {
        editor.putBoolean("new_installed_app_alert", enabled);
        editor.commit();
    }

    public void setExitTimeStamp(long timeStamp) {
        // Stored as a long under "_exitTime_", a different key from the int "_exitTime" that
        // getExitTime reads, so this call leaves getExitTime's result unchanged.
        editor.putLong("_exitTime_", timeStamp);
        editor.commit();
    }

    public void setLastScreenLockType(int type) {
        // Written under its own key, separate from "_lock_type", so getLockType does not see this
        // value.
        editor.putInt("last_screen_lock_type", type);
        editor.commit();
    }

    public void setLockType(int type) {
        editor.putInt("_lock_type", type);
        editor.commit();
    }

    public void setPattern(String pattern) {
        editor.putString("pattern", pattern);
        editor.commit();
    }

    public void setScreenStatus(boolean value) {
        editor.putBoolean("_screenStatus", value);
        editor.commit();
    }
}
