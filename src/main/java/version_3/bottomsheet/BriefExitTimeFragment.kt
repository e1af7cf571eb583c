/*
 * Bottom sheet where the user picks an exit lock option, stored as a code from 0 to 6.
 * onViewCreated binds the views, checks the radio button for the stored code and then attaches the
 * listeners. The choice is held in lockOption until Confirm is tapped. Confirm passes the code to
 * the callback, saves it with setExitTime, asks the lock screen manager to reload its settings and
 * closes the sheet.
 */
package version_3.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ads.DataBaseHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.telriro.ads.NoAutoInterstitialFragment
import pnd.app2.vault5.R
import temp.app.galleryv2.AppLockManager

class BriefExitTimeFragment(private val callback: (lockTimeOption: Int) -> Unit = {}) :
    BottomSheetDialogFragment(), NoAutoInterstitialFragment {

    private var dataBase: DataBaseHandler? = null

    private var lockGroup: RadioGroup? = null
    private var alwaysLockButton: RadioButton? = null
    private var lock15SecsButton: RadioButton? = null
    private var lock30SecsButton: RadioButton? = null
    private var lock1MinButton: RadioButton? = null
    private var lock5MinButton: RadioButton? = null
    private var lock30MinButton: RadioButton? = null
    private var fingerprintButton: RadioButton? = null
    private var adsBanner: LinearLayout? = null
    private var confirmButton: MaterialButton? = null

    // Current option code, using the same 0 to 6 mapping as the radio buttons; it starts from the
    // stored value and is saved only on confirm.
    private var lockOption: Int = 0

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_brief_exit_time, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // The stored option is checked before the listeners are attached, so checking it does not
        // go through the change listener.
        preselectStoredOption()
        attachListeners()
    }

    private fun bindViews(view: View) {
        dataBase = DataBaseHandler(context)
        lockGroup = view.findViewById(R.id.radioGroup)
        alwaysLockButton = view.findViewById(R.id.always_lock)
        lock15SecsButton = view.findViewById(R.id.lock_15_secs)
        lock30SecsButton = view.findViewById(R.id.lock_30_secs)
        lock1MinButton = view.findViewById(R.id.lock_1_min)
        lock5MinButton = view.findViewById(R.id.lock_5_min)
        lock30MinButton = view.findViewById(R.id.lock_30_min)
        fingerprintButton = view.findViewById(R.id.unlock_with_fingerprint)
        adsBanner = view.findViewById(R.id.ads_banner)
        confirmButton = view.findViewById(R.id.confirm)
    }

    private fun preselectStoredOption() {
        // With no database the code falls back to 0. A stored code outside 0 to 6 checks no button
        // but stays in lockOption, so confirming without a change writes it back as it was.
        lockOption = dataBase?.getExitTime() ?: 0
        when (lockOption) {
            0 -> alwaysLockButton?.isChecked = true
            1 -> lock15SecsButton?.isChecked = true
            2 -> lock30SecsButton?.isChecked = true
            3 -> lock1MinButton?.isChecked = true
            4 -> lock5MinButton?.isChecked = true
            5 -> lock30MinButton?.isChecked = true
            6 -> fingerprintButton?.isChecked = true
        }
    }

    private fun attachListeners() {
        lockGroup?.setOnCheckedChangeListener { _, selectedId ->
            lockOption = when (selectedId) {
                R.id.always_lock -> 0
                R.id.lock_15_secs -> 1
                R.id.lock_30_secs -> 2
                R.id.lock_1_min -> 3
                R.id.lock_5_min -> 4
                R.id.lock_30_min -> 5
                R.id.unlock_with_fingerprint -> 6
                else -> lockOption
            }
        }

        confirmButton?.setOnClickListener {
            // The callback receives the code before it is saved; the lock screen manager then
            // reloads its settings after the new value is written.
            callback(lockOption)
            dataBase?.setExitTime(lockOption)
            AppLockManager.getInstance().getLockScreenManager()?.reloadSettings()
            dismiss()
        }
    }
}
