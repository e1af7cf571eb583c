/*
 * Robolectric tests of the intruder selfie feature. LockService is driven until its PIN overlay
 * shows for a locked app, and wrong PINs are typed until a picture record is stored. The intruder
 * page lists those records, marks them seen, opens the viewer, deletes, shares and selects them.
 * The gate that guards the page from MainActivity is covered too, along with the break-alert
 * settings screen. Records go into MyDataBase as HiddenItem rows, each pointing at a file in the
 * app's HiddenCamera folder. record() builds that state directly, and page() opens the page and
 * waits until it has loaded. Several tests upgrade an old database or check the main-screen icon
 * straight against the same store.
 */
package version_3.breakalert

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.DataBaseHandler
import com.telriro.premiumhelper.PremiumHelper
import info.androidhive.slidingmenu.FragmentContainerActivity
import info.androidhive.slidingmenu.MainActivity
import info.androidhive.slidingmenu.service.PinLockOverlayView
import info.androidhive.slidingmenu.service.ReadWriteAppsList
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pnd.app2.vault5.AppStart
import pnd.app2.vault5.AppStart.Companion.waitUntil
import pnd.app2.vault5.R
import temp.app.galleryv2.LockService

/** The intruder selfie: capture after wrong attempts, the intruder page, the viewer and the settings. */
@RunWith(RobolectricTestRunner::class)
class IntruderTest {
    /**
     * The database helper the tests read and seed directly. The page and the lock overlay are
     * expected to write to the same store.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val database = MyDataBase(context)

    @Before
    fun forgetFileProviderRoots() = AppStart.forgetFileProviderRoots()

    private fun record(app: String, time: Long, seen: Boolean = false): HiddenItem {
        // The picture holds three placeholder bytes and is named after the record time, so the
        // time 2000 gives "2000.jpg". Enough for existence and share checks, but not a decodable
        // image.
        val picture = File(context.getExternalFilesDir("HiddenCamera"), "$time.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The app label is the last dot-separated part of the package name.
        // "com.instagram.android" is labelled "android", which is why that name appears in the
        // list assertions.
        AppStart.installApp(app, app.substringAfterLast('.'), system = false)
        return HiddenItem(pkgName = app, install = time, iconPath = picture.path, isImageViewed = seen).also { database.insertItem(it) }
    }

    private fun page(): RecyclerView {
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(context, FragmentContainerActivity::class.java).putExtra("page_key", "intruder_page")).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // The total text being filled is taken as the sign that the page has loaded its records.
        waitUntil { page.findViewById<TextView>(R.id.total_txt).text.isNotEmpty() }
        relayout(list)
        return list
    }

    private fun relayout(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        // The list is laid out at a fixed 480 by 2000 after idling, so the rows exist as children
        // in adapter order.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
    }

    private fun lockedWhatsAppInFront(): LockService {
        AppStart.grantPermissions()
        AppStart.installApp("com.whatsapp", "WhatsApp", system = false)
        // Attempt count 2 appears to be the wrong-PIN limit, since the first test needs two wrong
        // PINs before a record is stored.
        Preference(context).setAttemptCount(2)
        val store = ReadWriteAppsList(context)
        store.updateLockedPackage("com.whatsapp", true)
        waitUntil { store.readLockedAppList()!!.contains("com.whatsapp") }
        // The service is only created here. Each caller must call onDestroy() at the end.
        val service = Robolectric.buildService(LockService::class.java).create().get()
        // A resumed-activity usage event for the locked app, stamped now, is what the service is
        // expected to react to by showing its overlay.
        shadowOf(context.getSystemService(android.app.usage.UsageStatsManager::class.java)).addEvent(
            org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.whatsapp")
                .setClass("com.whatsapp.Main").setTimeStamp(System.currentTimeMillis())
                .setEventType(android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED).build())
        waitUntil { AppStart.overlay() != null }
        return service
    }

    @Test
    fun theLimitsWrongPinInARowStoresOneIntruderRecord() {
        Preference(context).setAlertEnabled(true)
        val service = lockedWhatsAppInFront()
        AppStart.typePin("9999")
        waitUntil { Preference(context).getWrongAttemptCount() == 1 }
        // One wrong PIN under the limit counts the attempt but stores no record.
        assertEquals(0, database.allHiddenItems.size)
        AppStart.typePin("9999")
        waitUntil { database.allHiddenItems.size == 1 }
        val item = database.allHiddenItems.single()
        assertEquals("com.whatsapp", item.pkgName)
        assertTrue(File(item.iconPath!!).exists())
        assertFalse(item.isImageViewed)
        // Reaching the limit stores one unseen record with an existing picture, and resets the
        // wrong-attempt count to 0.
        assertEquals(0, Preference(context).getWrongAttemptCount())
        service.onDestroy()
    }

    @Test
    fun wrongPinsCountedWhileTheAlertWasOffLeadToAPictureOnceItIsOn() {
        val service = lockedWhatsAppInFront()
        // With the alert off, wrong PINs are still counted: 3 here, past the limit.
        repeat(3) { AppStart.typePin("9999") }
        waitUntil { Preference(context).getWrongAttemptCount() == 3 }
        Preference(context).setAlertEnabled(true)
        // Once the alert is on, the next wrong PIN is enough for a picture, because the earlier
        // count was kept.
        AppStart.typePin("9999")
        waitUntil { database.allHiddenItems.size == 1 }
        service.onDestroy()
    }

    @Test
    fun thePageListsNewestFirstMarksThemSeenAndOpensOne() {
        record("com.whatsapp", 1_000)
        record("com.instagram.android", 2_000)
        val list = page()
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.app_name).text.toString() }
        // The record at 2000 comes before the one at 1000, so the newest is listed first.
        assertEquals(listOf("android", "whatsapp"), names)
        // Opening the page marks every record seen, and the how-it-works view is hidden while
        // records exist.
        waitUntil { database.allHiddenItems.all { it.isImageViewed } }
        assertEquals(View.GONE, (list.parent as View).findViewById<View>(R.id.how_it_work_view).visibility)
        list.getChildAt(0).performClick()
        val viewer = shadowOf(list.context as FragmentContainerActivity).nextStartedActivity
        // The first row opens the viewer with that record's picture path. The viewer activity is
        // then built from the same intent.
        assertEquals(File(context.getExternalFilesDir("HiddenCamera"), "2000.jpg").path, viewer.getStringExtra("hidden_image"))
        val shown = Robolectric.buildActivity(HiddenImageActivity::class.java, viewer).setup().get()
        assertTrue(shown.findViewById<ImageView>(R.id.imageView).drawable != null)
    }

    @Test
    fun aRowShowsItsSelfie() {
        val item = record("com.whatsapp", 1_000)
        // The placeholder bytes are replaced with a real 8 by 8 JPEG, so the row's image can
        // decode.
        File(item.iconPath!!).outputStream().use {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        val list = page()
        waitUntil { list.getChildAt(0).findViewById<ImageView>(R.id.imageView).drawable != null }
    }

    @Test
    fun aRecordOfAnUninstalledAppIsListedWithoutItsName() {
        // The package is never installed and no file is written. The row must still appear, with
        // an empty name.
        database.insertItem(HiddenItem(pkgName = "org.example.gone", install = 1_000, iconPath = File(context.filesDir, "1000.jpg").path))
        val list = page()
        assertEquals("", list.getChildAt(0).findViewById<TextView>(R.id.app_name).text.toString())
    }

    @Test
    fun aVersionOneDatabaseIsUpgradedAndKeepsItsRecords() {
        // The file is created at the helper's own path before the helper first opens it, so the
        // first read meets an old-layout database.
        val file = File(database.databaseName).apply { parentFile!!.mkdirs() }
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE applock_hidden_image(auto_id INTEGER PRIMARY KEY AUTOINCREMENT, pkg_name TEXT, app_name TEXT, " +
                "install_date TEXT, uninstall_date TEXT, app_version TEXT, app_icon TEXT, is_sleeping TEXT)")
            execSQL("INSERT INTO applock_hidden_image(pkg_name, app_icon) VALUES (?, ?)", arrayOf("com.whatsapp", "1.jpg"))
            // Version 1 is set on the file, so opening it through MyDataBase runs the upgrade
            // path. The single row must still be there afterwards.
            version = 1
            close()
        }
        assertEquals(listOf("com.whatsapp"), database.allHiddenItems.map { it.pkgName })
    }

    @Test
    fun withNoRecordThePageShowsHowItWorks() {
        val list = page()
        assertEquals(View.VISIBLE, (list.parent as View).findViewById<View>(R.id.how_it_work_view).visibility)
    }

    @Test
    fun deletingTheSelectionRemovesRowsAndPicturesEvenWhenAPictureIsGone() {
        // Three records are created: the first one is kept, the second has its picture removed
        // beforehand, and the third is deleted with its file still present.
        val kept = record("com.whatsapp", 1_000)
        val gone = record("com.instagram.android", 2_000)
        File(gone.iconPath!!).delete()
        val third = record("org.example.notes", 3_000)
        val list = page()
        val activity = list.context as FragmentContainerActivity
        // The newest row, at 3000, is selected by a long press. After relayout, a tap on row 1
        // (the record at 2000, with no picture) adds it, giving "Selected : 2".
        list.getChildAt(0).performLongClick()
        relayout(list)
        list.getChildAt(1).performClick()
        assertEquals("Selected : 2", activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.setting_page_toolbar).title.toString())
        activity.findViewById<View>(R.id.btn_delete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { database.allHiddenItems.size == 1 }
        assertEquals(kept.iconPath, database.allHiddenItems.single().iconPath)
        assertFalse(File(third.iconPath!!).exists())
        waitUntil { list.adapter!!.itemCount == 1 }
        relayout(list)
        // The one remaining row is selected and shared. The chooser wraps the share intent, and
        // that intent's stream list must hold exactly 1 URI.
        list.getChildAt(0).performLongClick()
        activity.findViewById<View>(R.id.btn_share).performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.size)
    }

    @Test
    fun aCaptureStoredWhileTheMainScreenIsOpenShowsItsIconUntilEveryRecordIsSeen() {
        DataBaseHandler(context).setDefaultFirstTime(false)
        AppStart.grantPermissions()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val icon = main.get().findViewById<View>(R.id.hidden_item_icon)
        assertEquals(View.GONE, icon.visibility)
        val picture = File(context.getExternalFilesDir("HiddenCamera"), "1.jpg").apply { writeBytes(byteArrayOf(1)) }
        AppStart.installApp("com.whatsapp", "WhatsApp", system = false)
        // The record is stored through the overlay's own save path while MainActivity is open, not
        // through the database helper.
        PinLockOverlayView(context).apply { setAppPackageName("com.whatsapp") }.saveHiddenItem(picture.path)
        // After idling the main looper, the icon is expected to show as soon as the capture is
        // stored.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, icon.visibility)
        page()
        waitUntil { database.allHiddenItems.all { it.isImageViewed } }
        // The icon is checked again only after a pause and resume, once every record has been
        // marked seen by the page.
        main.pause().resume()
        assertEquals(View.GONE, icon.visibility)
    }

    @Test
    fun theGateOffersPremiumOrCloses() {
        DataBaseHandler(context).setDefaultFirstTime(false)
        AppStart.grantPermissions()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).clearNextStartedActivities()
        // A user without a purchase gets the gate dialog. Its get_pro button starts the premium
        // relaunch activity.
        activity.openIntruderPageGated()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.get_pro).performClick()
        assertEquals("com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity",
            shadowOf(activity).nextStartedActivity.component?.className)
        activity.openIntruderPageGated()
        val gate = ShadowDialog.getLatestDialog()
        // The gate's cancel button just dismisses the dialog.
        gate.findViewById<View>(R.id.cancel_button).performClick()
        assertFalse(gate.isShowing)
    }

    @Test
    fun aPremiumUserGoesStraightToTheIntruderPage() {
        DataBaseHandler(context).setDefaultFirstTime(false)
        AppStart.grantPermissions()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The purchase flag is set after setup, so the gate reads it when called. The gate is
        // skipped and the container activity starts directly.
        PremiumHelper.getInstance().preferences.hasActivePurchases = true
        activity.openIntruderPageGated()
        assertEquals(FragmentContainerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theSettingsPageTurnsTheAlertOnWithTheCameraAndSetsTheLimit() {
        // With the camera permission granted, opening the screen is expected to turn the alert on
        // and check the toggle.
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        val settings = Robolectric.buildActivity(BreakingAlertSetting::class.java).setup().get()
        assertTrue(settings.findViewById<SwitchCompat>(R.id.toggleButton).isChecked)
        assertTrue(Preference(context).isBreakAlertEnabled())
        // Seek bar progress 2 is expected to store a limit of 3, one more than the progress.
        settings.findViewById<SeekBar>(R.id.seekbar).progress = 2
        assertEquals(3, Preference(context).getBreakAlertLimit())
        settings.findViewById<SwitchCompat>(R.id.toggleButton).isChecked = false
        assertFalse(Preference(context).isBreakAlertEnabled())
        val reopened = Robolectric.buildActivity(BreakingAlertSetting::class.java).setup().get()
        // Turning the alert off is stored, and a newly opened settings screen keeps it off.
        assertFalse(reopened.findViewById<SwitchCompat>(R.id.toggleButton).isChecked)
        assertFalse(Preference(context).isBreakAlertEnabled())
    }

    @Test
    fun selectAllSharesThePicturesAgainInANewSelectionAndBackLeavesSelectionFirst() {
        record("com.whatsapp", 1_000)
        record("com.instagram.android", 2_000)
        val list = page()
        val activity = list.context as FragmentContainerActivity
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.setting_page_toolbar)
        list.getChildAt(0).performLongClick()
        activity.findViewById<View>(R.id.select_all).performClick()
        assertEquals("Selected : 2", toolbar.title.toString())
        activity.findViewById<View>(R.id.btn_share).performClick()
        // Sharing after select-all goes through a chooser that wraps a share intent carrying both
        // picture URIs.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.size)
        // Back first leaves selection mode and restores the page title, without closing the
        // activity.
        activity.onBackPressed()
        assertEquals(context.getString(R.string.intruder), toolbar.title.toString())
        relayout(list)
        list.getChildAt(0).performLongClick()
        activity.findViewById<View>(R.id.select_all).performClick()
        assertEquals("Selected : 2", toolbar.title.toString())
        // A second selection works the same way. With everything selected, the select-all button
        // reads as un-select.
        assertEquals(context.getString(R.string.un_select), activity.findViewById<TextView>(R.id.select_all).text.toString())
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        // Only when no selection is active does back finish the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
