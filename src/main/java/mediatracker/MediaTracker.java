/*
 * A started service that watches the external image, audio and video collections of MediaStore and
 * raises a notification when a file has just been added there. onStartCommand registers one
 * ContentObserver per collection. On each change, the observer checks its enable flag in
 * MediaPreferences and asks readFromMedia for the newest row. It then drops the file unless it was
 * modified within a few seconds of now and its path lacks one fixed folder name. For a file it
 * keeps, it stores the path in MediaPreferences and posts a notification that opens the matching
 * landing activity.
 */
package mediatracker;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;

import java.io.File;
import java.util.Date;

import pnd.app2.vault5.R;

public class MediaTracker extends Service {
    /**
     * The observers stay null until the first start command, which creates and registers them;
     * onDestroy unregisters them.
     */
    public ImageObserver imageObserver;
    public AudioObserver audioObserver;
    public VideoObserver videoObserver;

    /**
     * Recreated on each start command and read by the observers through getPreferences, so they
     * always see the current instance.
     */
    public MediaPreferences preferences;
    /**
     * Passed to every observer so their onChange callbacks are posted through it rather than run
     * on the notifying thread.
     */
    public Handler handler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observers are inner classes that reference this service, so they are unregistered
        // here to stop callbacks once it is destroyed.
        this.getContentResolver().unregisterContentObserver(this.imageObserver);
        this.getContentResolver().unregisterContentObserver(this.audioObserver);
        this.getContentResolver().unregisterContentObserver(this.videoObserver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command builds fresh observers bound to a handler on the main looper, so
        // onChange runs on the UI thread. The observers of an earlier start are unregistered first.
        if (this.imageObserver != null) {
            // Without this step, a repeated start would leave the old observers registered, and
            // each change would be handled by both the old and new sets.
            this.getContentResolver().unregisterContentObserver(this.imageObserver);
            this.getContentResolver().unregisterContentObserver(this.audioObserver);
            this.getContentResolver().unregisterContentObserver(this.videoObserver);
        }
        handler = new Handler();
        this.imageObserver = new ImageObserver(handler);
        this.audioObserver = new AudioObserver(handler);
        this.videoObserver = new VideoObserver(handler);
        this.preferences = new MediaPreferences(getApplicationContext());
        System.out.println("here inside service");
        try {
            // notifyForDescendants is true, so changes to single item URIs under each collection
            // also reach the observer.
            this.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this.imageObserver);
            this.getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, this.audioObserver);
            this.getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, this.videoObserver);
        } catch (Exception unused) {
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // never read, so a null redelivery does not matter.
        return START_STICKY;
    }

    // Returns the most recently added entry of the given media collection, or null if it is empty.
    public final TargetFile readFromMedia(Context context, Uri uri) {
        TargetFile targetFile;
        System.out.println("i am inside readFrom Media " + uri + " " + context);
        // Sorting by date_added descending puts the newest entry first, and moveToNext on a fresh
        // cursor lands on that first row.
        Cursor query = context.getContentResolver().query(uri, null, null, null, "date_added DESC");
        System.out.println("i am inside readFrom Media cursor" + query);
        if (query.moveToNext()) {
            System.out.println("i am inside readFrom Media cursor");
            // _data holds the entry's file path; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is absent, which the calling observer's catch
            // absorbs.
            targetFile = new TargetFile(new File(query.getString(query.getColumnIndexOrThrow("_data"))), query.getString(query.getColumnIndexOrThrow("mime_type")));
        } else {
            targetFile = null;
        }
        // The cursor is closed on both branches before the result is returned.
        query.close();
        return targetFile;
    }

    /**
     * Static accessors used by the inner observers to reach the enclosing service's preferences
     * and media query.
     */
    public static MediaPreferences getPreferences(MediaTracker mediaTracker) {
        return mediaTracker.preferences;
    }

    public static TargetFile findTargetFile(MediaTracker mediaTracker, Context context, Uri uri) {
        return mediaTracker.readFromMedia(context, uri);
    }

    /**
     * Pairs the file built from the _data path with the entry's MIME type; being non-static, each
     * instance is tied to a MediaTracker.
     */
    public class TargetFile {
        public File file;
        public String mimeType;

        public TargetFile(File file, String mimeType) {
            this.file = file;
            this.mimeType = mimeType;
        }
    }

    public class ImageObserver extends ContentObserver {
        public ImageObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            System.out.println("here inside imageObser");
            try {
                MediaPreferences preferences = MediaTracker.getPreferences(MediaTracker.this);
                boolean enabled = preferences.isImageNotificationEnabled();
                if (!enabled) {
                    System.out.println("here inside imageObser not setting");
                } else {
                    System.out.println("here inside imageObser elxe");
                    // If the collection is empty, readFromMedia returns null and the next line
                    // throws NullPointerException, which the first catch logs.
                    TargetFile targetFile = MediaTracker.findTargetFile(MediaTracker.this, MediaTracker.this.getApplicationContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    File file = new File(targetFile.file.getPath());
                    // File.lastModified returns 0 for a missing file, so such a file looks very
                    // old and fails the age test.
                    Date date = new Date(file.lastModified());
                    System.out.println("here i am printing the data for file  " + targetFile.file + " " + date.getTime() + " " + System.currentTimeMillis());
                    // Images allow a 5,000 ms window: a file modified 4,000 ms ago passes, one
                    // modified 6,000 ms ago is skipped, and exactly 5,000 ms still passes because
                    // the test is strictly greater.
                    if (System.currentTimeMillis() - date.getTime() > 5000L) {
                        System.out.println("here inside imageObser >3000");
                    } else if (!targetFile.file.getPath().contains("WhatsApp")) {
                        System.out.println("here inside imageObser not whatsapp");
                        String name = targetFile.file.getName();
                        System.out.println("let me c file name " + targetFile.file.getName());
                        Bitmap bitmap = TrackerConstant.ImageUtils.getInstance().decodeBitmap(targetFile.file.getPath());
                        // Overwrites the single shared media path that the audio and video
                        // observers also write, so only the latest notified file is remembered.
                        MediaTracker.getPreferences(MediaTracker.this).setMediaPath(targetFile.file.getPath());
                        Intent intent = new Intent(MediaTracker.this.getApplicationContext(), ImageLanding.class);
                        intent.putExtra("media_type", "_media_image");
                        PendingIntent pendingIntent = PendingIntent.getActivity(MediaTracker.this.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                        // All three observers post with id 0, so each new notification replaces
                        // the previous one; setAutoCancel removes it once tapped.
                        Notification notification = new Notification.Builder(MediaTracker.this.getApplicationContext())
                                .setStyle(new Notification.BigPictureStyle().bigPicture(bitmap))
                                .setContentTitle(name)
                                .setContentText("Touch to view")
                                .setSmallIcon(R.drawable.iv_noti_image)
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(true)
                                .build();
                        ((NotificationManager) MediaTracker.this.getSystemService(NOTIFICATION_SERVICE)).notify(0, notification);
                    }
                }
            } catch (NullPointerException e) {
                System.out.println("here is exp " + e);
            } catch (Exception e) {
                System.out.println("here is exp 1 " + e);
            }
        }

    }

    public class AudioObserver extends ContentObserver {
        public AudioObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Every exception, including the NullPointerException from an empty collection, is
            // silently ignored.
            try {
                if (MediaTracker.getPreferences(MediaTracker.this).isAudioNotificationEnabled()) {
                    TargetFile targetFile = MediaTracker.findTargetFile(MediaTracker.this, MediaTracker.this.getApplicationContext(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                    System.out.println("checking file path audio " + targetFile.file.getPath());
                    System.out.println("checking file MIME AUDIO " + targetFile.mimeType);
                    Date date = new Date(new File(targetFile.file.getPath()).lastModified());
                    System.out.println("here is the creation data " + date);
                    // Audio and video use an inclusive 3,000 ms window: a file modified 2,500 ms
                    // ago notifies, one modified 3,500 ms ago does not.
                    if (System.currentTimeMillis() - date.getTime() <= 3000L) {
                        if (!targetFile.file.getPath().contains("WhatsApp")) {
                            String name = targetFile.file.getName();
                            System.out.println("here is the new audio " + name + "  :bitmap " + BitmapFactory.decodeFile(targetFile.file.getPath()));
                            MediaTracker.getPreferences(MediaTracker.this).setMediaPath(targetFile.file.getPath());
                            // The file name is stored alongside the path, besides showing as the
                            // notification title.
                            MediaTracker.getPreferences(MediaTracker.this).setAudioName(name);
                            Intent intent = new Intent(MediaTracker.this.getApplicationContext(), AudioLanding.class);
                            intent.putExtra("media_type", "_media_audio");
                            Notification notification = new Notification.Builder(MediaTracker.this.getApplicationContext())
                                    .setContentTitle(name).setContentText("Tap to play audio")
                                    .setSmallIcon(R.drawable.iv_noti_media)
                                    .setContentIntent(PendingIntent.getActivity(MediaTracker.this.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE))
                                    .setAutoCancel(true)
                                    .build();
                            ((NotificationManager) MediaTracker.this.getSystemService(NOTIFICATION_SERVICE)).notify(0, notification);
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
    }

    public class VideoObserver extends ContentObserver {
        public VideoObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                if (MediaTracker.getPreferences(MediaTracker.this).isVideoNotificationEnabled()) {
                    TargetFile targetFile = MediaTracker.findTargetFile(MediaTracker.this, MediaTracker.this.getApplicationContext(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    Date date = new Date(new File(targetFile.file.getPath()).lastModified());
                    // Same inclusive 3,000 ms age test as audio.
                    if (System.currentTimeMillis() - date.getTime() <= 3000L) {
                        if (!targetFile.file.getPath().contains("WhatsApp")) {
                            String name = targetFile.file.getName();
                            // The intent carries no extras; VideoLanding finds the file only
                            // through the path stored in MediaPreferences.
                            PendingIntent activity = PendingIntent.getActivity(MediaTracker.this.getApplicationContext(), 0, new Intent(MediaTracker.this.getApplicationContext(), VideoLanding.class), PendingIntent.FLAG_IMMUTABLE);
                            // This must be stored before the notification is posted, because
                            // VideoLanding reads it in onCreate when the notification is tapped.
                            MediaTracker.getPreferences(MediaTracker.this).setMediaPath(targetFile.file.getPath());
                            Notification notification = new Notification.Builder(MediaTracker.this.getApplicationContext()).setContentTitle(name).setContentText("Tap to play video").setSmallIcon(R.drawable.iv_noti_media).setContentIntent(activity).setAutoCancel(true).build();
                            ((NotificationManager) MediaTracker.this.getSystemService(NOTIFICATION_SERVICE)).notify(0, notification);
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
    }
}
