/*
 * Robolectric tests of the main screen: the first-run sheets and their order with and without an
 * enrolled finger, the bottom bar and back, the drawer items, the stored language applied at
 * start, and FragmentContainerActivity choosing its page by key. Each test starts from granted
 * permissions; tests that skip the first-run sheet clear the default-first-time flag before
 * building the activity.
 */
package info.androidhive.slidingmenu

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.ads.DataBaseHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import engine.GCMPreferences
import info.androidhive.slidingmenu.service.ReadWriteAppsList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pnd.app2.vault5.AppStart
import pnd.app2.vault5.AppStart.Companion.waitUntil
import pnd.app2.vault5.R
import pnd.app2.vault5.SettingPage
import temp.applock.smart.AppLockFragment
import version_3.activity.ChangePasswordActivity
import version_3.bottomsheet.DefaultPasswordFragment
import version_3.bottomsheet.LanguageActivity
import version_3.fragment.BreakAlertFragment

/** The main screen, its first run, bottom bar and drawer, languages and the page container. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun grant() = AppStart.grantPermissions()

    /**
     * setup runs the activity to resumed, and idling the main looper then runs posted work such as
     * showing the first-run sheet.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every first-run sheet is shown under the tag "Show", so this finds whichever one is up.
     */
    private fun MainActivity.sheet() = supportFragmentManager.findFragmentByTag("Show") as DialogFragment?

    @Test
    fun theFirstRunSheetCannotBeDismissedByBackAndContinueLocksThisAppThenAsksTheRecoveryQuestion() {
        val activity = main()
        val sheet = activity.sheet() as DefaultPasswordFragment
        // Not cancelable means back cannot dismiss the sheet.
        assertFalse(sheet.isCancelable)
        sheet.requireView().findViewById<View>(R.id.continue_default).performClick()
        // The lock of this app is written off the main thread, so the test polls until the stored
        // list holds the app's package.
        waitUntil { ReadWriteAppsList(context).readLockedAppList()!!.contains(context.packageName) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.childFragmentManager.fragments.any { it.javaClass.simpleName == "ResetRecoveryFragment" })
    }

    @Test
    fun changePasswordOnTheFirstRunSheetOpensTheDefaultPasswordPageAndTheSheetDoesNotReturn() {
        val activity = main()
        activity.sheet()!!.requireView().findViewById<View>(R.id.change_password).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, next.component?.className)
        assertEquals("page_default_password", next.getStringExtra("page_come_from"))
        // The first-run flag is cleared on this path, so a second main() opens no sheet.
        assertFalse(DataBaseHandler(context).isDefaultFirstTime)
        assertNull(main().sheet())
    }

    @Test
    fun withFingerprintOnAndNoFingerEnrolledTheEnrolDialogComesFirst() {
        // With no finger enrolled, a dialog precedes any sheet, and its positive button leads on
        // to the password sheet.
        AppStart.fingerprintSensor(enrolled = 0)
        val activity = main()
        assertNull(activity.sheet())
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.sheet() is DefaultPasswordFragment)
    }

    @Test
    fun withFingerprintOnAndAFingerEnrolledItsSheetComesFirstAndBackLeadsToThePasswordSheet() {
        AppStart.fingerprintSensor(enrolled = 1)
        val activity = main()
        assertTrue(activity.sheet() is version_3.bottomsheet.FingerPrintAuthFragment)
        // Back on the fingerprint sheet's dialog moves on to the password sheet instead of
        // leaving.
        activity.sheet()!!.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.sheet() is DefaultPasswordFragment)
    }

    @Test
    fun theBottomBarSwitchesTabsAndBackReturnsToTheAppLockTab() {
        // Clearing the first-run flag keeps the sheet from covering the screen under test.
        DataBaseHandler(context).setDefaultFirstTime(false)
        val activity = main()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        bar.selectedItemId = R.id.action_setting
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame_container) is SettingPage)
        bar.selectedItemId = R.id.action_poster
        // Selecting the poster item leaves the settings item selected.
        assertEquals(R.id.action_setting, bar.selectedItemId)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back from another tab returns to the app lock page and reselects its item instead of
        // finishing.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame_container) is AppLockFragment)
        assertEquals(R.id.action_app_lock, bar.selectedItemId)
    }

    @Test
    fun backClosesTheSearchFirstThenLeavesThroughTheRateGate() {
        DataBaseHandler(context).setDefaultFirstTime(false)
        val activity = main()
        val search = (activity.supportFragmentManager.findFragmentById(R.id.frame_container) as AppLockFragment).searchView!!
        search.isIconified = false
        // The first back only closes the open search; the second finishes the activity.
        activity.onBackPressed()
        assertTrue(search.isIconified)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDrawerItemsDoTheirCalls() {
        DataBaseHandler(context).setDefaultFirstTime(false)
        val activity = main()
        // Clicks a drawer view, runs posted work, and returns the activity it started, if any.
        fun click(id: Int): Intent? {
            activity.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals(LanguageActivity::class.java.name, click(R.id.change_language)!!.component?.className)
        assertEquals(Intent.ACTION_SENDTO, click(R.id.contact_us)!!.action)
        assertEquals(Intent.ACTION_CHOOSER, click(R.id.share_apps)!!.action)
        assertEquals(context.getString(R.string.ph_privacy_policy_link), click(R.id.privacy_policy)!!.dataString)
        assertEquals(context.getString(R.string.ph_terms_link), click(R.id.terms_of_service)!!.dataString)
        assertEquals("com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity", click(R.id.try_now)!!.component?.className)
        assertEquals(context.getString(R.string.customer_support), activity.findViewById<TextView>(R.id.contact_us).text.toString())
        // The test expects the premium header shown and the personalized ads item hidden.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.header_premium_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.personalized_ads).visibility)
        click(R.id.rate_us)
        // Rate us opens a dialog fragment tagged rate_dialog instead of starting an activity.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("rate_dialog"))
        click(R.id.exit)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingALanguageStoresItAndTheActivitiesStartInIt() {
        // Position 3 is FRENCH, so row 3 shows checked; tapping row 2, GERMAN, stores 2 and closes
        // the list.
        GCMPreferences(context).setLanguagePosition(3)
        val languages = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = languages.findViewById<ListView>(R.id.recycleview_lang)
        // 11 rows, one per LanguageEnum entry.
        assertEquals(11, list.adapter.count)
        assertTrue(list.adapter.getView(3, null, list).findViewById<CheckBox>(R.id.cb_lang).isChecked)
        list.adapter.getView(2, null, list).performClick()
        assertEquals(2, GCMPreferences(context).getLanguagePosition())
        assertTrue(languages.isFinishing)
        val main = main()
        // The next MainActivity starts in German: locale "de" and the German drawer text.
        assertEquals("de", main.resources.configuration.locales[0].language)
        assertEquals("Sprache ändern", main.findViewById<TextView>(R.id.change_language).text.toString())
    }

    @Test
    fun aStoredLanguageOutsideTheListLeavesTheDefaultLocale() {
        // Position 42 lies past the 11 entries, so the default English locale stays.
        GCMPreferences(context).setLanguagePosition(42)
        DataBaseHandler(context).setDefaultFirstTime(false)
        assertEquals("en", main().resources.configuration.locales[0].language)
    }

    @Test
    fun thePageContainerOpensThePageOfItsKey() {
        // Builds the container with page_key in its starting intent, as other screens open it.
        fun open(key: String) = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(context, FragmentContainerActivity::class.java).putExtra("page_key", key)).setup().get()
        val settings = open("settings_page")
        assertTrue(settings.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) is SettingPage)
        assertEquals(context.getString(R.string.settings), settings.findViewById<Toolbar>(R.id.setting_page_toolbar).title)
        val intruder = open("intruder_page")
        assertTrue(intruder.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) is BreakAlertFragment)
        // An unknown key leaves the container empty.
        assertNull(open("nothing").supportFragmentManager.findFragmentById(R.id.fragmentContainerView))
    }
}
