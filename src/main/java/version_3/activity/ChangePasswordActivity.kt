/*
 * Lets the user replace the stored lock credential in three stages: confirm the old passcode or
 * pattern, enter a new one, then repeat it. Key taps fill a digit buffer that onInputChanged
 * checks through verifyPasscode, and drawn patterns reach onComplete. The flags oldVerified and
 * newEntered are shared by verifyPasscode, verifyPattern and onComplete, and they track which
 * stage is active. After a confirmed match, a non-cancelable ResetRecoveryFragment is shown, and
 * its callback stores the credential and lock type and then closes the activity. The code stores
 * lock type 0 with a passcode and lock type 1 with a pattern.
 */
package version_3.activity

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import app.ads.DataBaseHandler
import app.ads.Utils

import com.itsxtt.patternlock.PatternLockView

import info.androidhive.slidingmenu.service.applyPasswordBackground
import info.androidhive.slidingmenu.service.getThemeDrawable
import info.androidhive.slidingmenu.service.hide
import info.androidhive.slidingmenu.service.isLengthBelow
import info.androidhive.slidingmenu.service.removeLastChar
import info.androidhive.slidingmenu.service.show
import info.androidhive.slidingmenu.service.showToast

import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.ActivityChangePasswordBinding

import temp.app.galleryv2.DataHandler

import version_3.bottomsheet.ResetRecoveryFragment

/**
 * Implements PatternLockView.OnPatternListener so the pattern view set up in setupListeners calls
 * onComplete on this activity.
 */
class ChangePasswordActivity : LocaleActivity(), PatternLockView.OnPatternListener {

    /**
     * Stays null until onCreate, so every view access goes through safe calls.
     */
    var binding: ActivityChangePasswordBinding? = null
    private var dataHandler: DataHandler? = null
    private var utils: Utils? = null
    private var dataBase: DataBaseHandler? = null

    /**
     * Starts from the "is_first_time" extra, and true skips the old-credential check. It is only
     * flipped while false, so once true it stays true for the life of the activity.
     */
    private var oldVerified = false
    /**
     * Set when the first new entry is captured. It is cleared again on both a confirmed match and
     * a mismatch, so each new round starts from the first entry.
     */
    private var newEntered = false

    private var pageFrom: String? = null
    /**
     * onCreate overwrites this with the stored password. The comparisons require it to be
     * non-null.
     */
    private var oldPassword: String? = "1234"
    /**
     * onCreate replaces this with the stored pattern, which is compared as the joined cell ids
     * that toPatternString builds.
     */
    private var oldPattern: String? = ""

    private var newPassword: String? = ""
    private var newPattern: String? = ""

    /**
     * Holds the last drawn pattern as joined ids. Only onComplete sets it.
     */
    private var currentPattern = ""
    /**
     * Holds the typed digits. The key listeners append only while isLengthBelow(4) holds.
     */
    private val inputBuffer = StringBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        setContentView(binding?.root)

        // Both stores are created before any reads, because the old pattern comes from dataBase
        // while the old password comes from dataHandler.
        if (dataBase == null) dataBase = DataBaseHandler(this)
        oldPattern = dataBase?.getPattern()

        if (dataHandler == null) dataHandler = DataHandler(this)
        if (utils == null) utils = Utils()
        oldPassword = dataHandler?.getPassword(this)

        // With no extras at all, no input mode is chosen, but setupListeners below still runs.
        intent.extras?.let {
            pageFrom = it.getString("page_come_from")
            // Bundle.getBoolean returns false when the key is absent, so the old credential is
            // checked unless the caller passes true.
            oldVerified = it.getBoolean("is_first_time")

            // On the two change pages, the currently stored lock type decides how the old
            // credential is asked for. The page itself decides which input is shown once the old
            // credential is verified.
            when (pageFrom) {

                "page_change_pattern" -> {

                    if (dataBase?.getLockType() == 0) {
                        binding?.keyboardGroup?.show()
                        binding?.patternLock?.hide()
                        binding?.enterYourPassword?.text =
                            getString(R.string.enter_your_old_password)
                    } else {
                        binding?.keyboardGroup?.hide()
                        binding?.patternLock?.show()
                        binding?.enterYourPassword?.text = getString(R.string.draw_old_pattern)
                    }

                    // Vibration and secure mode are applied here only for the pattern page;
                    // setupListeners applies vibration again for every page.
                    utils?.isVibrationEnabled(this)?.let { binding?.patternLock?.setVibrationEnabled(it) }
                    if (utils?.isPatternEnabled(this) == true) {
                        binding?.patternLock?.enableSecureMode()
                    } else {
                        binding?.patternLock?.disableSecureMode()
                    }
                    // currentPattern is still empty at this point, so the call returns without
                    // effect.
                    verifyPattern()
                }

                "page_change_password" -> {

                    if (dataBase?.getLockType() == 1) {
                        binding?.keyboardGroup?.hide()
                        binding?.patternLock?.show()
                        binding?.enterYourPassword?.text = getString(R.string.draw_old_pattern)
                    } else {
                        binding?.keyboardGroup?.show()
                        binding?.patternLock?.hide()
                        binding?.enterYourPassword?.text =
                            getString(R.string.enter_your_old_password)
                    }
                    // The buffer is empty here, so verifyPasscode returns at once.
                    verifyPasscode()
                }

                "page_default_password" -> {
                    // Always uses the keypad. Whether the old password is asked for first depends
                    // only on "is_first_time".
                    binding?.keyboardGroup?.show()
                    binding?.patternLock?.hide()
                    binding?.enterYourPassword?.text = getString(R.string.create_your_new_password)
                    verifyPasscode()
                }

                // Unknown or missing source page: listeners are not set up
                else -> return
            }
        }
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        refreshTheme()
    }

    /**
     * Acts only when exactly four digits are buffered. For example, with stored password 1234 the
     * user types 1234, which sets oldVerified and clears the buffer. Typing 5678 then saves it as
     * newPassword and sets newEntered. Typing 5678 again matches and opens the recovery sheet,
     * while 5679 shows a toast and restarts the new entry.
     */
    fun verifyPasscode() {
        if (inputBuffer.length == 4) {
            if (!oldVerified) {
                if (oldPassword != null && oldPassword == inputBuffer.toString()) {
                    oldVerified = !oldVerified
                    resetInput()
                    binding?.enterYourPassword?.text =
                        getString(R.string.create_your_new_password)
                    // After verification, the pattern page switches to the pattern lock and the
                    // password page switches to the keypad. The default page matches neither case,
                    // so its keypad stays.
                    when (pageFrom) {
                        "page_change_pattern" -> {
                            binding?.keyboardGroup?.hide()
                            binding?.patternLock?.show()

                        }
                        "page_change_password" -> {
                            binding?.keyboardGroup?.show()
                            binding?.patternLock?.hide()

                        }
                    }
                } else {
                    // A wrong old password clears the buffer and keeps oldVerified false, so the
                    // user simply retries.
                    binding?.enterYourPassword?.text = getString(R.string.wrong_your_old_password)
                    resetInput()
                }
            } else {
                when {
                    !newEntered -> {
                        if (inputBuffer.length == 4) {
                            binding?.enterYourPassword?.text =
                                getString(R.string.confirm_your_password)
                            newPassword = inputBuffer.toString()
                            newEntered = !newEntered
                            resetInput()
                        }
                    }
                    newPassword != null && newPassword == inputBuffer.toString() -> {
                        binding?.enterYourPassword?.text =
                            getString(R.string.create_your_new_password)
                        // newEntered is reset before the sheet opens, so the stage flags are back
                        // at the first-entry state while it is shown.
                        newEntered = !newEntered
                        resetInput()
                        // Both outcomes of the callback do the same thing: lock type 0 is set, the
                        // new password is stored, and the activity finishes.
                        val resetRecoveryFragment = ResetRecoveryFragment { done ->
                            if (done) {
                                dataBase?.setLockType(0)
                                dataHandler?.setPassword(this, newPassword)
                                finish()
                            } else {
                                dataBase?.setLockType(0)
                                dataHandler?.setPassword(this, newPassword)
                                finish()
                            }
                        }
                        // Making the sheet non-cancelable means back or an outside tap cannot
                        // dismiss it, so leaving goes through the callback.
                        resetRecoveryFragment.isCancelable = false
                        resetRecoveryFragment.show(supportFragmentManager, "Show")
                    }
                    else -> {
                        // On a mismatch the first entry is dropped, and the next four digits are
                        // taken as a fresh new password.
                        showToast(getString(R.string.password_not_match))
                        newEntered = !newEntered
                        binding?.enterYourPassword?.text =
                            getString(R.string.create_your_new_password)
                        resetInput()
                    }
                }
            }
        }
    }

    /**
     * Runs the same three stages as verifyPasscode, but on currentPattern. Within this class it is
     * called only from onCreate, before any pattern exists, so drawn patterns are handled by
     * onComplete instead.
     */
    fun verifyPattern() {

        if (currentPattern.isNotEmpty()) {

            if (!oldVerified) {

                if (oldPattern != null && oldPattern == currentPattern) {
                    oldVerified = !oldVerified
                    resetInput()
                    binding?.enterYourPassword?.text =
                        getString(R.string.create_your_new_password)

                    // Swaps whichever input is currently visible, instead of choosing by pageFrom
                    // the way verifyPasscode and onComplete do.
                    if (binding?.keyboardGroup?.visibility == View.VISIBLE) {
                        binding?.keyboardGroup?.hide()
                        binding?.patternLock?.show()
                    } else {
                        binding?.keyboardGroup?.show()
                        binding?.patternLock?.hide()
                    }
                } else {
                    binding?.enterYourPassword?.text = getString(R.string.wrong_your_old_password)
                    resetInput()
                }
            } else {
                when {
                    !newEntered -> {
                        if (currentPattern.isNotEmpty()) {
                            binding?.enterYourPassword?.text = getString(R.string.re_draw_pattern)
                            newPattern = currentPattern
                            newEntered = !newEntered
                            resetInput()
                        }
                    }
                    newPattern != null && newPattern == currentPattern -> {
                        binding?.enterYourPassword?.text =
                            getString(R.string.create_your_new_password)
                        newEntered = !newEntered
                        resetInput()

                        val resetRecoveryFragment = ResetRecoveryFragment { done ->
                            if (done) {
                                dataBase?.setPattern(newPattern)
                                dataBase?.setLockType(1)
                                // Unlike the save in onComplete, this path also sets the last
                                // screen lock type to 0.
                                dataBase?.setLastScreenLockType(0)
                                finish()
                            } else {
                                dataBase?.setPattern(newPattern)
                                dataBase?.setLockType(1)
                                dataBase?.setLastScreenLockType(0)
                                finish()
                            }
                        }
                        resetRecoveryFragment.isCancelable = false
                        resetRecoveryFragment.show(supportFragmentManager, "Show")
                    }
                    else -> {
                        showToast(getString(R.string.pattern_miss_match))
                        newEntered = !newEntered
                        binding?.enterYourPassword?.text = getString(R.string.draw_pattern)
                        resetInput()
                    }
                }
            }
        }
    }

    /**
     * Clears the digit buffer and turns all four indicators off. It does not touch currentPattern.
     */
    private fun resetInput() {
        inputBuffer.clear()
        binding?.firstDigit?.applyPasswordBackground(false, this)
        binding?.secondDigit?.applyPasswordBackground(false, this)
        binding?.thirdDigit?.applyPasswordBackground(false, this)
        binding?.fourthDigit?.applyPasswordBackground(false, this)
    }

    /**
     * Used after a backspace. Length 4 has no case, so the indicators are left as they are for it.
     */
    fun updateIndicatorsForInput() {
        when (inputBuffer.length) {
            0 -> setIndicatorVisibility()
            1 -> setIndicatorVisibility(true)
            2 -> setIndicatorVisibility(true, true)
            3 -> setIndicatorVisibility(true, true, true)
        }
    }

    /**
     * The parameters default to false, so callers pass only the leading trues. For example,
     * setIndicatorVisibility(true, true) fills the first two dots.
     */
    fun setIndicatorVisibility(
        firstVisible: Boolean = false,
        secondVisible: Boolean = false,
        thirdVisible: Boolean = false,
        fourthVisible: Boolean = false
    ) {
        binding?.firstDigit?.applyPasswordBackground(firstVisible, this)
        binding?.secondDigit?.applyPasswordBackground(secondVisible, this)
        binding?.thirdDigit?.applyPasswordBackground(thirdVisible, this)
        binding?.fourthDigit?.applyPasswordBackground(fourthVisible, this)
    }

    /**
     * Runs after every key tap, even when a full buffer refused the digit. Below four digits
     * verifyPasscode returns without effect.
     */
    fun onInputChanged() {
        when (inputBuffer.length) {
            0 -> resetInput()
            1 -> setIndicatorVisibility(true)
            2 -> setIndicatorVisibility(true, true)
            3 -> setIndicatorVisibility(true, true, true)
            4 -> setIndicatorVisibility(true, true, true, true)
        }
        // Let the fourth indicator show briefly before the passcode is checked
        if (inputBuffer.length == 4) {
            // Each tap on a full buffer posts another check. The first check to run clears the
            // buffer, so the later ones find fewer than four digits and do nothing.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                verifyPasscode()
            }, 400)
        } else verifyPasscode()
    }

    /**
     * Registers this activity as the pattern listener and wires the ten digit keys, the OK key and
     * the backspace key.
     */
    fun setupListeners() {
        binding?.let {
            it.patternLock.setOnPatternListener(this)

            utils?.isVibrationEnabled(applicationContext)?.let { enabled -> it.patternLock.setVibrationEnabled(enabled) }

            it.keyOne.setOnClickListener {
                if (inputBuffer.isLengthBelow(4))
                    inputBuffer.append("1")
                onInputChanged()
            }
            it.keyTwo.setOnClickListener {
                if (inputBuffer.isLengthBelow(4))
                    inputBuffer.append("2")
                onInputChanged()
            }
            it.keyThree.setOnClickListener {
                if (inputBuffer.isLengthBelow(4))
                    inputBuffer.append("3")
                onInputChanged()
            }
            it.keyFour.setOnClickListener {
                if (inputBuffer.isLengthBelow(4))
                    inputBuffer.append("4")
                onInputChanged()
            }
            it.keyFive.setOnClickListener {
                if (inputBuffer.isLengthBelow(4))
                    inputBuffer.append("5")
                onInputChanged()
            }
            it.keySix.setOnClickListener {
                if (inputBuffer.isLengthBelow(4))
                    inputBuffer.append("6")
                onInputChanged()
            }
            it.keySeven.setOnClickListener {
                if (inputBuffer.isLengthBelow(4))
                    inputBuffer.append("7")
                onInputChanged()
            }
            it.keyEight.setOnClickListener {
                if (inputBuffer.isLengthBelow(4))
                    inputBuffer.append("8")
                onInputChanged()
            }
            it.keyNine.setOnClickListener {
                if (inputBuffer.isLengthBelow(4))
                    inputBuffer.append("9")
                onInputChanged()
            }
            it.keyZero.setOnClickListener {
                if (inputBuffer.isLengthBelow(4))
                    inputBuffer.append("0")
                onInputChanged()
            }
            // OK never submits anything, because checking starts automatically at four digits. On
            // the default page it shows nothing.
            it.keyOk.setOnClickListener {
                when (pageFrom) {
                    "page_change_pattern" ->
                        showToast(getString(R.string.draw_pattern))
                    "page_change_password" ->
                        showToast(getString(R.string.enter_your_password))
                }

            }
            // Deleting a digit updates the indicators but does not run a check.
            it.keyBackArrow.setOnClickListener {
                inputBuffer.removeLastChar()
                updateIndicatorsForInput()
            }
        }
    }

    // Called when a pattern has been drawn completely
    override fun onComplete(ids: ArrayList<Int>): Boolean {
        // Returns false for a wrong old pattern or a failed confirmation, and true otherwise. For
        // example, drawing cells 0, 1, 2, 5 gives "0125", which is compared with oldPattern.
        currentPattern = toPatternString(ids)
        if (!oldVerified) {
            if (oldPattern != null && oldPattern == currentPattern) {
                binding?.enterYourPassword?.text = getString(R.string.create_your_new_password)
                oldVerified = !oldVerified
                resetInput()
                // The page decides the next input, as in verifyPasscode. On the default page the
                // current input stays.
                when (pageFrom) {
                    "page_change_pattern" -> {
                        binding?.keyboardGroup?.hide()
                        binding?.patternLock?.show()
                    }
                    "page_change_password" -> {
                        binding?.keyboardGroup?.show()
                        binding?.patternLock?.hide()
                    }
                }
            } else {
                binding?.enterYourPassword?.text = getString(R.string.wrong_your_old_password)
                resetInput()
                return false
            }
        } else {
            // The first new pattern is accepted whatever its length. Only the repeat is compared
            // against it.
            if (!newEntered) {
                binding?.enterYourPassword?.text = getString(R.string.re_draw_pattern)
                newPattern = currentPattern
                newEntered = !newEntered
                resetInput()
                return true
            } else {
                if (newPattern != null && newPattern == currentPattern) {
                    binding?.enterYourPassword?.text = getString(R.string.create_your_new_password)
                    newEntered = !newEntered
                    resetInput()

                    // Both outcomes store the new pattern, set lock type 1 and finish.
                    val resetRecoveryFragment = ResetRecoveryFragment { done ->
                        if (done) {
                            dataBase?.setPattern(newPattern)
                            dataBase?.setLockType(1)
                            finish()
                        } else {
                            dataBase?.setPattern(newPattern)
                            dataBase?.setLockType(1)
                            finish()
                        }
                    }
                    resetRecoveryFragment.isCancelable = false
                    resetRecoveryFragment.show(supportFragmentManager, "Show")
                    return true
                }
                // A failed repeat drops the first pattern, so the next drawing starts a new round.
                showToast(getString(R.string.pattern_miss_match))
                newEntered = !newEntered
                binding?.enterYourPassword?.text = getString(R.string.draw_pattern)
                resetInput()
                return false
            }
        }
        // Reached only after a successful old-pattern check.
        return true
    }

    /**
     * Concatenates the ids in drawing order with no separator. For example, [0, 3, 6, 7] becomes
     * "0367".
     */
    fun toPatternString(list: ArrayList<Int>): String {
        var patternString = ""
        list.forEach { patternString += it }
        return patternString
    }

    /**
     * Called from onResume so the background follows the current theme whenever the screen
     * returns. Nothing changes when getCurrentTheme yields null.
     */
    fun refreshTheme() {
        dataBase?.getCurrentTheme()?.let {
            binding?.rootLayout?.background = getThemeDrawable(it)
        }
    }
}
