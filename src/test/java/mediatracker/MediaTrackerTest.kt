/*
 * Checks the media tracker service end to end: each test registers a fake MediaStore provider,
 * starts the tracker, then adds files through a helper that writes a real PNG, records it for the
 * provider and fires a change notification on the collection URI. The tracker's answers are read
 * from the shadow NotificationManager, and the landing activities are built directly with a
 * media_type extra or a stored media path. The shared files map is the only state between the
 * provider and the tests, and @Before clears it before the provider and service start.
 */
package mediatracker

import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pnd.app2.vault5.AppStart
import pnd.app2.vault5.R

/** The media tracker as the app starts it, with files added to the host's MediaStore, and its landing screens. */
@RunWith(RobolectricTestRunner::class)
class MediaTrackerTest {
    /** The host's MediaStore: the files added to each collection, newest first. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Returning true tells the framework the provider loaded, so the resolver routes
         * MediaStore.AUTHORITY queries here.
         */
        override fun onCreate() = true
        /**
         * Projection, selection, arguments and sort order are ignored, so every query on a
         * collection returns the same rows whatever the tracker asks for.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // Only the file path and MIME type columns exist, so the tracker can read these two
            // and no others.
            val cursor = MatrixCursor(arrayOf("_data", "mime_type"))
            // Rows are added in reverse order of the add calls, so the newest file comes first; a
            // URI with no files yields an empty cursor rather than null.
            files[uri]?.reversed()?.forEach { cursor.addRow(arrayOf(it.first, it.second)) }
            return cursor
        }
        /**
         * The rest of the provider does nothing: the tracker only reads, and writes report nothing
         * changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        /**
         * Lives in the companion so that the provider instance Robolectric creates and the test
         * both see one map, keyed by collection URI.
         */
        val files = HashMap<Uri, MutableList<Pair<String, String>>>()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun startTracker() {
        // Clears FileProvider's cached roots so content URIs are built against this test's storage
        // folder and not a previous test's.
        AppStart.forgetFileProviderRoots()
        files.clear()
        // The provider must be registered before the service starts, so that the tracker's first
        // queries and observers find it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, as the system would
        // when it starts the service.
        Robolectric.buildService(MediaTracker::class.java).create().startCommand(0, 1)
    }

    private fun add(collection: Uri, folder: String, name: String, mime: String, ageMs: Long = 0): File {
        // Creates the folder under external storage if it is missing, so callers can name any
        // folder, such as Pictures or WhatsApp.
        val file = File(File(android.os.Environment.getExternalStorageDirectory(), folder).apply { mkdirs() }, name)
        // Writes a real 8 by 8 PNG so screens that decode the file get a bitmap and not an error.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Backdates the modification time by ageMs; the default 0 makes the file brand new.
        file.setLastModified(System.currentTimeMillis() - ageMs)
        files.getOrPut(collection) { mutableListOf() }.add(file.path to mime)
        // The change notification is what wakes the tracker's observer, and idling the main looper
        // lets that observer run before add returns.
        context.contentResolver.notifyChange(collection, null)
        shadowOf(Looper.getMainLooper()).idle()
        return file
    }

    /**
     * Reads which activity a notification opens by taking the component class name from the intent
     * saved in its content PendingIntent.
     */
    private fun landing(notification: android.app.Notification): String? =
        shadowOf(notification.contentIntent).savedIntent.component?.className

    @Test
    fun aNewImageAudioOrVideoIsAnnouncedWithItsLandingScreen() {
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures", "cat.png", "image/png")
        // single() fails if the image gave no notification or more than one.
        val image = notifications.allNotifications.single()
        assertEquals("cat.png", image.extras.getString("android.title"))
        assertEquals(ImageLanding::class.java.name, landing(image))
        add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", "song.mp3", "audio/mpeg")
        assertEquals("Tap to play audio", notifications.allNotifications.last().extras.getString("android.text"))
        assertEquals(AudioLanding::class.java.name, landing(notifications.allNotifications.last()))
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "clip.mp4", "video/mp4")
        assertEquals("Tap to play video", notifications.allNotifications.last().extras.getString("android.text"))
        assertEquals(VideoLanding::class.java.name, landing(notifications.allNotifications.last()))
    }

    @Test
    fun anOlderFileOrOneFromWhatsAppIsNotAnnounced() {
        // Backdated by 60 000 ms, that is one minute, so the file counts as old when the tracker
        // sees it.
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures", "old.png", "image/png", ageMs = 60_000)
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "WhatsApp", "chat.png", "image/png")
        // Neither the old file nor the fresh file in the WhatsApp folder leads to a notification.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun theImageScreenShowsDetailsSharesOpensAndDeletesThePicture() {
        val file = add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures", "cat.png", "image/png")
        // Pads the small PNG to exactly 2048 bytes, so the details dialog should show 2048 / 1024
        // = 2 kb.
        file.appendBytes(ByteArray(2048 - file.length().toInt()))
        val screen = Robolectric.buildActivity(ImageLanding::class.java,
            Intent(context, ImageLanding::class.java).putExtra("media_type", "_media_image")).setup().get()
        assertNotNull(screen.findViewById<ImageView>(R.id.iv_media).drawable)
        screen.findViewById<View>(R.id.details).performClick()
        val details = ShadowDialog.getLatestDialog()
        assertTrue(details.findViewById<TextView>(R.id.tv_path).text.contains(file.path))
        assertEquals("2 kb", details.findViewById<TextView>(R.id.tv_fileSize).text.toString())
        details.dismiss()
        screen.findViewById<View>(R.id.share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).nextStartedActivity.action)
        screen.findViewById<View>(R.id.edit).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).nextStartedActivity.action)
        screen.findViewById<View>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(file.exists())
    }

    @Test
    fun aFileThatIsGoneSaysSo() {
        // Points the stored media path at a file that was never created, so the image screen finds
        // nothing to show.
        MediaPreferences(context).setMediaPath(File(context.filesDir, "gone.png").path)
        Robolectric.buildActivity(ImageLanding::class.java,
            Intent(context, ImageLanding::class.java).putExtra("media_type", "_media_image")).setup()
        assertEquals("File Does Not Exist", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAudioAndVideoScreensShowTheFileAndPlayOpensAPlayer() {
        // Overwrites the new file with 3072 zero bytes, so the details dialog should show 3072 /
        // 1024 = 3 kb.
        add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", "song.mp3", "audio/mpeg").writeBytes(ByteArray(3072))
        val audio = Robolectric.buildActivity(AudioLanding::class.java,
            Intent(context, AudioLanding::class.java).putExtra("media_type", "_media_audio")).setup().get()
        audio.findViewById<View>(R.id.details).performClick()
        assertEquals("3 kb", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_fileSize).text.toString())
        assertEquals("song.mp3", audio.findViewById<TextView>(R.id.audio_name).text.toString())
        audio.findViewById<View>(R.id.btn_play).performClick()
        assertEquals("audio/*", shadowOf(audio).nextStartedActivity.type)
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "clip.mp4", "video/mp4")
        // Built with no extras, so the video screen relies on what the tracker stored when the
        // clip was added.
        val video = Robolectric.buildActivity(VideoLanding::class.java).setup().get()
        video.findViewById<View>(R.id.iv_media).performClick()
        val player = shadowOf(video).nextStartedActivity
        assertEquals("video/*", player.type)
        // The player gets a content URI and not a file path, which relies on the FileProvider
        // roots cleared in startTracker.
        assertEquals("content", player.data?.scheme)
    }

    @Test
    fun theApkScreenShowsTheAppAndLaunchesIt() {
        // The label carries a bold span over all four letters, so the screen must show its plain
        // text.
        AppStart.installApp("org.example.game", android.text.SpannableString("Game").apply { setSpan(android.text.style.StyleSpan(1), 0, 4, 0) }, system = false)
        val apk = Robolectric.buildActivity(ApkLanding::class.java,
            Intent(context, ApkLanding::class.java).putExtra("appPackage", "org.example.game")).setup().get()
        assertEquals("Game", apk.findViewById<TextView>(R.id.app_name).text.toString())
        apk.findViewById<View>(R.id.btn_launch).performClick()
        // Accepts either a package set on the launch intent or a component in that package.
        assertEquals("org.example.game", shadowOf(apk).nextStartedActivity.`package` ?: shadowOf(apk).nextStartedActivity.component?.packageName)
    }
}
