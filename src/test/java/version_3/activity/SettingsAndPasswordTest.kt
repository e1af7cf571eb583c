/*
 * Robolectric tests of the settings page, the change-password flows of ChangePasswordActivity, the
 * recovery-question sheet, forgot password in RecoveryV3, the brief exit time sheet, themes and
 * the fingerprint switch. Values are set in DataBaseHandler, Utils or DataHandler before a screen
 * is built, and read back from them after the screen is used. The flow tests drive
 * ChangePasswordActivity by its page_come_from extra through the PIN keypad helper type() and the
 * pattern helper draw(). answerRecovery() then completes the recovery sheet that the PIN and
 * pattern flows are expected to open last. idle() advances the main looper by half a second, so
 * delayed steps between entries run before the next input.
 */
package version_3.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.DataBaseHandler
import app.ads.Utils
import com.itsxtt.patternlock.PatternLockView
import info.androidhive.slidingmenu.FragmentContainerActivity
import info.androidhive.slidingmenu.RecoveryV3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import pnd.app2.vault5.AppStart
import pnd.app2.vault5.AppStart.Companion.drawPattern
import pnd.app2.vault5.R
import temp.app.galleryv2.DataHandler

/** Settings, PIN and pattern change, recovery question, forgot password, brief exit time and themes. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndPasswordTest {
    /**
     * The application context shared by every store and screen in these tests.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val db = DataBaseHandler(context)

    /**
     * idleFor runs tasks posted with delays up to 500 ms, not only the ones already due. The test
     * needs this because the screens post their next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))

    /**
     * Builds and fully sets up ChangePasswordActivity. page_come_from selects which flow the
     * screen runs, and is_first_time is passed alongside it.
     */
    private fun changePassword(page: String, firstTime: Boolean = false) = Robolectric.buildActivity(
        ChangePasswordActivity::class.java,
        Intent(context, ChangePasswordActivity::class.java).putExtra("page_come_from", page).putExtra("is_first_time", firstTime)
    ).setup().get()

    private fun FragmentActivity.type(pin: String) {
        // The list is indexed by digit, so position n holds the key for n. key_sven is the key for
        // 7.
        val keys = listOf(R.id.key_zero, R.id.key_one, R.id.key_two, R.id.key_three, R.id.key_four, R.id.key_five,
            R.id.key_six, R.id.key_sven, R.id.key_eight, R.id.key_nine)
        // it - '0' turns a digit character into its index; for example, '7' - '0' = 7 selects
        // key_sven. A character other than a digit would fall outside the list and throw.
        pin.forEach { findViewById<View>(keys[it - '0']).performClick() }
        // One idle() call runs after the whole PIN rather than after each key, so the screen's
        // response to a full entry has run before the next call.
        idle()
    }

    private fun FragmentActivity.draw(cells: List<Int>) = drawPattern(findViewById(R.id.pattern_lock), cells)

    private fun FragmentActivity.prompt() = findViewById<TextView>(R.id.enter_your_password).text.toString()

    /** Answers the recovery sheet with the menu's first question, and returns that question. */
    private fun answerRecovery(answer: String): String {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.drop_down_arrow).performClick()
        val menu = shadowOf(context).latestPopupWindow.contentView
        // The popup's content view is either the ListView itself or a ViewGroup whose first child
        // is the ListView. Both layouts are accepted.
        val questions = (menu as? android.widget.ListView) ?: (menu as android.view.ViewGroup).getChildAt(0) as android.widget.ListView
        val question = questions.adapter.getItem(0).toString()
        // Selects the first question through the list's item click, as a user tap would, before
        // the answer is typed and Continue is pressed.
        questions.performItemClick(null, 0, 0)
        dialog.findViewById<EditText>(R.id.et_answer).setText(answer)
        dialog.findViewById<View>(R.id.btn_continue).performClick()
        idle()
        return question
    }

    @Test
    fun theSettingsPageShowsTheStoredValuesAndStoresOnlyTouchedSwitches() {
        // Lock type 1 is expected to show as "Pattern", and exit time 3 as "1 minute".
        db.setLockType(1)
        db.setExitTime(3)
        Utils().setVibrationEnabled(context, true)
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(context, FragmentContainerActivity::class.java).putExtra("page_key", "settings_page")).setup().get()
        idle()
        assertEquals("Pattern", page.findViewById<TextView>(R.id.lock_mode).text.toString())
        assertEquals("1 minute", page.findViewById<TextView>(R.id.selected_exit_time).text.toString())
        assertTrue(page.findViewById<CheckBox>(R.id.check_box_enable_vibration).isChecked)
        val hide = page.findViewById<CheckBox>(R.id.check_box_hide_password)
        // Setting the box in code, without a press, is expected to store nothing, so the stored
        // value stays false.
        hide.isChecked = true
        assertFalse(Utils().isPatternEnabled(context))
        // Once the view is pressed, changes count as the user's. Off and then on is needed,
        // because setting true on a box already true would not change its state.
        hide.isPressed = true
        hide.isChecked = false
        hide.isChecked = true
        // The hide-password box stores into isPatternEnabled, so after the pressed toggle that
        // flag reads true.
        assertTrue(Utils().isPatternEnabled(context))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun hidePatternHidesTheDrawnPathAndTheDefaultShowsIt() {
        db.setLockType(1)
        // Each value gets a fresh activity, so the stored setting is read when the pattern view is
        // created.
        for (hide in listOf(true, false)) {
            Utils().setPatternEnabled(context, hide)
            val pattern = changePassword("page_change_pattern").findViewById<PatternLockView>(R.id.pattern_lock)
            // The view gets a fixed 300 by 300 size, so the touch coordinates land on known
            // points.
            pattern.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            pattern.layout(0, 0, 300, 300)
            // The touch goes down at (50,50) and moves to (150,50). Pixel (100,50) lies midway on
            // the drawn path between the two points.
            pattern.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
            pattern.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150f, 50f, 0))
            val drawn = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).also { pattern.draw(Canvas(it)) }
            // With hiding on, the path pixel stays transparent. With the default, it is white.
            assertEquals(if (hide) Color.TRANSPARENT else Color.WHITE, drawn.getPixel(100, 50))
        }
    }

    @Test
    fun changingThePinAsksTheOldOneThenTheNewOneTwiceThenTheRecoveryQuestion() {
        val activity = changePassword("page_change_password")
        activity.type("1111")
        // The test treats 1234 as the stored PIN: 1111 is refused with the wrong-old-password
        // prompt, and the screen stays on the old-PIN step.
        assertEquals(context.getString(R.string.wrong_your_old_password), activity.prompt())
        activity.type("1234")
        activity.type("5678")
        activity.type("5679")
        // A second entry that differs from the first (5679 against 5678) gives the mismatch toast.
        // New entry then starts over, so 5678 must be typed twice again.
        assertEquals(context.getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast())
        activity.type("5678")
        activity.type("5678")
        val question = answerRecovery("Rex")
        // The new PIN, the chosen question and the answer are all stored only after the recovery
        // sheet is answered, and the activity then finishes.
        assertEquals("5678", DataHandler(context).getPassword(context))
        assertEquals(question, db.question)
        assertEquals("Rex", db.answer)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun changingToPatternVerifiesThePinThenTakesTheNewPatternTwice() {
        val activity = changePassword("page_change_pattern")
        // In this flow the current PIN is checked first, then the new pattern is drawn twice.
        activity.type("1234")
        activity.draw(listOf(0, 4, 8))
        activity.draw(listOf(0, 4, 7))
        // A second pattern that differs (0,4,7 against 0,4,8) gives the mismatch toast and
        // restarts pattern entry.
        assertEquals(context.getString(R.string.pattern_miss_match), ShadowToast.getTextOfLatestToast())
        activity.draw(listOf(0, 4, 8))
        activity.draw(listOf(0, 4, 8))
        answerRecovery("Rex")
        assertEquals(1, db.lockType)
        // The pattern is stored as its cell indexes joined into a string: cells 0, 4 and 8 become
        // "048". Lock type switches to 1.
        assertEquals("048", db.pattern)
    }

    @Test
    fun cancellingTheRecoveryQuestionStillSavesTheConfirmedPattern() {
        val activity = changePassword("page_change_pattern")
        activity.type("1234")
        activity.draw(listOf(0, 4, 8))
        activity.draw(listOf(0, 4, 8))
        // Cancel on the recovery sheet must not discard the pattern that was already confirmed
        // twice.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        assertEquals(1, db.lockType)
        assertEquals("048", db.pattern)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRecoveryQuestionSheetClosesOnlyByItsButtonsAndCancelReportsNothingSaved() {
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(context, FragmentContainerActivity::class.java).putExtra("page_key", "settings_page")).setup().get()
        page.findViewById<View>(R.id.rl_resetRecovery).performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // A back press must leave the sheet open. Only its own buttons close it.
        dialog.onBackPressed()
        idle()
        assertTrue(dialog.isShowing)
        var saved: Boolean? = null
        // A separate sheet instance is shown with a result callback, to check what Cancel reports
        // through it.
        version_3.bottomsheet.ResetRecoveryFragment { saved = it }.show(page.supportFragmentManager, "recovery")
        idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        // Cancel passes false, meaning nothing was saved.
        assertEquals(false, saved)
    }

    @Test
    fun aWrongOldPatternIsRefused() {
        // With lock type 1 and a stored pattern, the change-password page asks for the old pattern
        // rather than a PIN.
        db.setLockType(1)
        db.setPattern("048")
        val activity = changePassword("page_change_password")
        activity.draw(listOf(0, 1, 2))
        assertEquals(context.getString(R.string.wrong_your_old_password), activity.prompt())
        activity.draw(listOf(0, 4, 8))
        // The correct old pattern moves the prompt on to creating the new password.
        assertEquals(context.getString(R.string.create_your_new_password), activity.prompt())
    }

    @Test
    fun theDefaultPasswordPageCreatesTheFirstPin() {
        // With is_first_time and the default page there is no old-PIN step. Two matching entries
        // go straight to the recovery sheet.
        val activity = changePassword("page_default_password", firstTime = true)
        activity.type("2468")
        activity.type("2468")
        answerRecovery("Rex")
        assertEquals("2468", DataHandler(context).getPassword(context))
    }

    @Test
    fun aRecoveryAnswerWithoutAQuestionStoresNothing() {
        // The PIN is created twice, but the question dropdown is never opened before Continue.
        changePassword("page_default_password", firstTime = true).apply { type("2468"); type("2468") }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_answer).setText("Rex")
        dialog.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals("Please select the security question first", ShadowToast.getTextOfLatestToast())
        // Without a chosen question, the answer must stay at its empty stored value.
        assertEquals("", db.answer)
    }

    @Test
    fun forgotPasswordShowsTheQuestionAndOnlyTheRightAnswerLeadsOn() {
        db.setQuestion("Colour?")
        db.setAnswer("Blue")
        val recovery = Robolectric.buildActivity(RecoveryV3::class.java).setup().get()
        assertEquals("Colour?", recovery.findViewById<TextView>(R.id.tv_security_question).text.toString())
        recovery.findViewById<EditText>(R.id.et_answer).setText("red")
        recovery.findViewById<View>(R.id.submit).performClick()
        assertEquals(context.getString(R.string.pindi_wrong_answer), ShadowToast.getTextOfLatestToast())
        // "blue" against the stored "Blue" is accepted, so the answer comparison is expected to
        // ignore case; "red" is refused.
        recovery.findViewById<EditText>(R.id.et_answer).setText("blue")
        recovery.findViewById<View>(R.id.submit).performClick()
        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(recovery).nextStartedActivity.component?.className)
    }

    @Test
    fun theBriefExitTimeSheetPreselectsAndStoresTheChoiceAndSurvivesARotation() {
        // Stored value 2 is expected to preselect the 30-second option, and the 5-minute option
        // stores 4 with the label "5 minutes".
        db.setExitTime(2)
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(context, FragmentContainerActivity::class.java).putExtra("page_key", "settings_page")).setup()
        val page = controller.get()
        idle()
        page.findViewById<View>(R.id.rl_brief_exit_time).performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<RadioButton>(R.id.lock_30_secs).isChecked)
        dialog.findViewById<RadioButton>(R.id.lock_5_min).performClick()
        dialog.findViewById<View>(R.id.confirm).performClick()
        idle()
        assertEquals(4, db.exitTime)
        assertEquals("5 minutes", page.findViewById<TextView>(R.id.selected_exit_time).text.toString())
        // The sheet is opened again and the activity is recreated with it showing. The test passes
        // as long as recreate() completes without throwing.
        page.findViewById<View>(R.id.rl_brief_exit_time).performClick()
        idle()
        controller.recreate()
    }

    @Test
    fun theChosenThemeIsStoredAndShowsBehindThePasswordScreen() {
        val themes = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        val list = themes.findViewById<RecyclerView>(R.id.recycler_view)
        // The list is laid out at a fixed size, so its children exist for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        // 12 themes are expected. Tapping child 6 stores 6 as the current theme.
        assertEquals(12, list.adapter!!.itemCount)
        list.getChildAt(6).performClick()
        assertEquals(6, db.currentTheme)
        val activity = changePassword("page_change_password")
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        // Theme index 6 maps to drawable ic_theme_7, one higher because the stored index starts at
        // 0. That drawable must be the background of the password screen's root view.
        assertEquals(R.drawable.ic_theme_7, shadowOf(root.background).createdFromResId)
    }

    @Test
    fun theFingerprintSwitchNeedsAnEnrolledFingerAndTurnsOffAtOnce() {
        // The sensor is set with no enrolled finger while the stored flag is on, so the switch
        // starts checked from the stored value.
        AppStart.fingerprintSensor(enrolled = 0)
        Utils().setFingerPrintEnabled(context, true)
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(context, FragmentContainerActivity::class.java).putExtra("page_key", "settings_page")).setup().get()
        idle()
        val switch = page.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.enable_fingerprint)
        assertTrue(switch.isChecked)
        // The pressed change to off is stored at once.
        switch.isPressed = true
        switch.isChecked = false
        assertFalse(Utils().isFingerPrintEnabled(context))
        // Turning the switch back on with no enrolled finger snaps it back to off. A dialog is
        // shown instead, and the stored flag stays false.
        switch.isChecked = true
        assertFalse(switch.isChecked)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertFalse(Utils().isFingerPrintEnabled(context))
    }
}
