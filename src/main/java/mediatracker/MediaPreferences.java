package mediatracker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What MediaTracker last announced (the file's path, and an audio file's name) for the landing
 * screens, and whether each kind of media is announced.
 */
public class MediaPreferences {
    private final SharedPreferences prefs;

    public MediaPreferences(Context context) {
        // Separate from the other preference files in the app, under its own name.
        prefs = context.getSharedPreferences("media_tracker", Context.MODE_PRIVATE);
    }

    public String getMediaPath() {
        // Gives an empty string, not null, until a path is stored.
        return prefs.getString("media_path", "");
    }

    public void setMediaPath(String path) {
        // apply writes in the background. A read straight after still sees the new value.
        prefs.edit().putString("media_path", path).apply();
    }

    public String getAudioName() {
        return prefs.getString("audio_name", "");
    }

    public void setAudioName(String name) {
        prefs.edit().putString("audio_name", name).apply();
    }

    public boolean isImageNotificationEnabled() {
        // All three announcements are on by default until turned off.
        return prefs.getBoolean("image_notification", true);
    }

    public boolean isAudioNotificationEnabled() {
        return prefs.getBoolean("audio_notification", true);
    }

    public boolean isVideoNotificationEnabled() {
        return prefs.getBoolean("video_notification", true);
    }
}
