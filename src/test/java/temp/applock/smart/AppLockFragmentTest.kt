/*
 * Robolectric tests of the app list tab that MainActivity hosts. Five apps are installed before
 * each test, four as user apps and one as a system app. The tests expect those apps to appear as
 * three headed groups, each shown with its lock state from ReadWriteAppsList. Most tests follow
 * the same order: lock through the store if needed, call open(), then read rows through rows().
 * rows() runs pending main-thread work and lays the list out again, so each read sees the latest
 * adapter data. Row taps, header taps, search and the toolbar menu are then checked against the
 * store and against the activities started.
 */
package temp.applock.smart

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.DataBaseHandler
import info.androidhive.slidingmenu.MainActivity
import info.androidhive.slidingmenu.service.ReadWriteAppsList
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

/** The app list tab as MainActivity hosts it, with a few apps installed in the host. */
@RunWith(RobolectricTestRunner::class)
class AppLockFragmentTest {
    /**
     * The shared application context that the store, the database handler and every activity built
     * here use.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This store is read and written by the tests directly, and the screen uses the same context.
     * A lock written here is therefore what the list should show, and a tap on screen should show
     * up in readLockedAppList().
     */
    private val store = ReadWriteAppsList(context)

    @Before
    fun installApps() {
        // The first-time flag is cleared before any activity starts, so MainActivity opens in the
        // state these tests expect.
        DataBaseHandler(context).setDefaultFirstTime(false)
        // The test expecting "Recommended : 2", "Installed apps : 2" and "System apps : 1" relies
        // on this set: the two com.* user apps, the two org.example apps and the one system app.
        AppStart.installApp("com.whatsapp", "WhatsApp", system = false)
        AppStart.installApp("com.instagram.android", "Instagram", system = false)
        AppStart.installApp("org.example.notes", "Notes", system = false)
        AppStart.installApp("org.example.maps", "Maps", system = false)
        AppStart.installApp("com.android.calculator2", "Calculator", system = true)
    }

    /**
     * Each package is written, and the test then waits until all of them read back. A lock set
     * before open() is then already stored when the list loads. The !! means readLockedAppList()
     * must return a non-null list here.
     */
    private fun lock(vararg packages: String) {
        packages.forEach { store.updateLockedPackage(it, true) }
        waitUntil { store.readLockedAppList()!!.containsAll(packages.toList()) }
    }

    /** Opens the main screen, which hands on to the permission screen until everything is granted. */
    private fun open(): RecyclerView {
        // Grants come first, because without them the main screen hands on to the permission
        // screen and the recycler view would not fill.
        AppStart.grantPermissions()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.all_app_recycler_view)
        // Waits for the adapter to report at least one item, because the list fills after setup()
        // returns.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Any activity started while opening is cleared, so a later nextStartedActivity read
        // returns only what the test's own tap or menu action launched.
        shadowOf(activity).clearNextStartedActivities()
        return list
    }

    /** The rows on screen, after the list has laid out its latest data. */
    private fun rows(list: RecyclerView): List<View> {
        // Idling the main looper applies posted adapter updates, such as a search result or a lock
        // change, before the fixed 480 by 4000 layout creates the row views.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Header rows have no app_title view, so their header text is used. This yields the mixed list
     * the grouping test compares, for example "Recommended : 2" followed by its apps.
     */
    private fun texts(list: RecyclerView): List<String> = rows(list).map { row ->
        (row.findViewById<TextView>(R.id.app_title) ?: row.findViewById(R.id.recommended_app_list_header)).text.toString()
    }

    /**
     * first() throws if no row carries this title, so a missing app fails the test at this call.
     */
    private fun row(list: RecyclerView, title: String): View =
        rows(list).first { it.findViewById<TextView>(R.id.app_title)?.text == title }

    /**
     * Matching on the start of the text is needed because header text carries a count, as in
     * "Installed apps : 2".
     */
    private fun header(list: RecyclerView, title: String): View =
        rows(list).first { it.findViewById<TextView>(R.id.recommended_app_list_header)?.text?.startsWith(title) == true }

    @Test
    fun listsTheAppsInThreeSortedGroupsWithTheirStoredLockState() {
        // One of the two recommended apps is locked before the screen opens, so its stored state
        // should come through on the first load.
        lock("com.whatsapp")
        val list = open()
        // Within each group the apps are expected in alphabetical order, and the groups come in a
        // fixed order: Recommended, Installed, System.
        assertEquals(
            listOf("Recommended : 2", "Instagram", "WhatsApp", "Installed apps : 2", "Maps", "Notes", "System apps : 1", "Calculator"),
            texts(list)
        )
        // The switch state is waited for rather than asserted at once, because the checked state
        // can be applied after the row text is already bound.
        waitUntil { row(list, "WhatsApp").findViewById<SwitchCompat>(R.id.app_lock_switch_button).isChecked }
        assertFalse(row(list, "Instagram").findViewById<SwitchCompat>(R.id.app_lock_switch_button).isChecked)
    }

    @Test
    fun tappingARowWithTheGrantsLocksAndUnlocksTheApp() {
        val list = open()
        row(list, "Notes").findViewById<View>(R.id.full_item_view).performClick()
        waitUntil { store.readLockedAppList()!!.contains("org.example.notes") }
        row(list, "Notes").findViewById<View>(R.id.full_item_view).performClick()
        waitUntil { !store.readLockedAppList()!!.contains("org.example.notes") }
        // After the row toggles, twenty packages that are not installed are locked straight
        // through the store, and all of them must read back.
        val packages = (1..20).map { "org.example.app$it" }
        packages.forEach { store.updateLockedPackage(it, true) }
        waitUntil { store.readLockedAppList()!!.containsAll(packages) }
    }

    @Test
    fun withoutTheGrantsTheToggleFallsBackAndTheDialogShowsWhatIsMissing() {
        val list = open()
        // The overlay permission is removed only after open(), so the list loads normally and the
        // missing grant is detected at tap time.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false)
        val notes = row(list, "Notes")
        notes.findViewById<View>(R.id.full_item_view).performClick()
        // The switch must fall back to unchecked right after the tap.
        assertFalse(notes.findViewById<SwitchCompat>(R.id.app_lock_switch_button).isChecked)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // In the dialog, the missing overlay grant shows its permit button and hides its done
        // mark.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.overlay_permit).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.overlay_done).visibility)
        dialog.findViewById<View>(R.id.overlay_permit).performClick()
        // Tapping permit only leads toward the grant. The app must still not be locked afterwards.
        assertFalse(store.readLockedAppList()!!.contains("org.example.notes"))
    }

    @Test
    fun theHeaderLocksAGroupAndUnlocksItOnceAnyAppOfItIsLocked() {
        lock("org.example.maps")
        val list = open()
        // One locked app in a group is enough for its header to offer "Unlock all".
        assertEquals("Unlock all", header(list, "Installed apps").findViewById<TextView>(R.id.lock_or_un_lock_all).text)
        header(list, "Installed apps").findViewById<View>(R.id.lock_or_un_lock_all).performClick()
        // The tap unlocks every app of the group, and no org.example package may remain locked.
        waitUntil { store.readLockedAppList()!!.none { it.startsWith("org.example") } }
        // The Recommended group had no locked app, so its header tap locks both of its apps. Its
        // label then flips to "Unlock all".
        header(list, "Recommended").findViewById<View>(R.id.lock_or_un_lock_all).performClick()
        waitUntil { store.readLockedAppList()!!.containsAll(listOf("com.whatsapp", "com.instagram.android")) }
        waitUntil { header(list, "Recommended").findViewById<TextView>(R.id.lock_or_un_lock_all).text == "Unlock all" }
    }

    @Test
    fun afterARowIsLockedItsHeaderOffersToUnlockAllAsItsTapDoes() {
        val list = open()
        row(list, "Notes").findViewById<View>(R.id.full_item_view).performClick()
        // A row tap alone must update its group header's label.
        waitUntil { header(list, "Installed apps").findViewById<TextView>(R.id.lock_or_un_lock_all).text == "Unlock all" }
        header(list, "Installed apps").findViewById<View>(R.id.lock_or_un_lock_all).performClick()
        waitUntil { !store.readLockedAppList()!!.contains("org.example.notes") }
        // The header tap unlocked the group and must not lock its other member.
        assertFalse(store.readLockedAppList()!!.contains("org.example.maps"))
    }

    @Test
    fun aHeaderTappedInASearchFlagsItselfAndNoOtherRow() {
        val list = open()
        // The rows are laid out once before searching, so the later header lookup acts on the
        // laid-out list.
        rows(list)
        val activity = list.context as MainActivity
        val search = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.search).actionView as SearchView
        // The query "apps" is expected to leave the group headers searchable. The "System apps"
        // header is tapped while the search is active.
        search.setQuery("apps", false)
        header(list, "System apps").findViewById<View>(R.id.lock_or_un_lock_all).performClick()
        waitUntil { header(list, "System apps").findViewById<TextView>(R.id.lock_or_un_lock_all).text == "Unlock all" }
        // Only the system group's single app may be locked. No row from another group is touched.
        assertEquals(listOf("com.android.calculator2"), store.readLockedAppList()!!.toList())
        search.setQuery("", false)
        assertFalse(row(list, "Instagram").findViewById<SwitchCompat>(R.id.app_lock_switch_button).isChecked)
    }

    @Test
    fun searchFiltersTheRowsAndClearingBringsThemBack() {
        val list = open()
        val activity = list.context as MainActivity
        val search = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.search).actionView as SearchView
        // Filtering is expected to be case-insensitive: "NOT" matches only Notes, and all headers
        // disappear.
        search.setQuery("NOT", false)
        assertEquals(listOf("Notes"), texts(list))
        search.setQuery("zzz", false)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.app_list_not_found).visibility)
        search.setQuery("", false)
        // 8 rows are three headers plus five apps, so clearing the query restores the full list.
        assertEquals(8, texts(list).size)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.app_list_not_found).visibility)
    }

    @Test
    fun getProOpensThePaywallForAUserWhoIsNotPremium() {
        val list = open()
        val activity = list.context as MainActivity
        val menu = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        // For a user without a purchase the get_pro item is visible, and invoking it starts the
        // premium relaunch activity.
        assertTrue(menu.findItem(R.id.get_pro).isVisible)
        menu.performIdentifierAction(R.id.get_pro, 0)
        assertEquals(
            "com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }

    @Test
    fun theIntruderItemOpensTheIntruderPageThroughTheAdGate() {
        val list = open()
        val activity = list.context as MainActivity
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.intruder, 0)
        // The intruder item first shows a gate dialog. Its watch_add button leads on to the
        // container activity with page_key "intruder_page".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.watch_add).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals("info.androidhive.slidingmenu.FragmentContainerActivity", page.component?.className)
        assertEquals("intruder_page", page.getStringExtra("page_key"))
    }
}
