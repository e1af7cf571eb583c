/*
 * Bottom sheet for switching between PIN lock (type 0) and pattern lock (type 1). It reads the
 * stored lock type and checks the matching radio button. Any later selection opens
 * ChangePasswordActivity with a page_come_from extra for the chosen lock and closes the sheet. The
 * OK button instead writes the type read on open back to the database, sets the screen status to
 * true and the exit timestamp to 1, then closes the sheet.
 */
package version_3.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ads.DataBaseHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.telriro.ads.NoAutoInterstitialFragment
import pnd.app2.vault5.R
import version_3.activity.ChangePasswordActivity

class ChangeLockTypeFragment : BottomSheetDialogFragment(), NoAutoInterstitialFragment {
    private var dataBase: DataBaseHandler? = null

    private var okButton: MaterialButton? = null
    private var pinLockButton: RadioButton? = null
    private var patternLockButton: RadioButton? = null
    private var lockTypeGroup: RadioGroup? = null
    private var savedLockType: Int? = 0
    private var savedLockValue: String? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        // Inflate the layout for this fragment
        inflater.inflate(R.layout.fragment_change_lock_type, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is created once and reused if the view is created again.
        if (dataBase == null) {
            dataBase = DataBaseHandler(context)
        }
        savedLockType = dataBase?.getLockType()
        savedLockValue = dataBase?.getPattern()
        bindViews(view)
    }

    private fun bindViews(view: View) {
        lockTypeGroup = view.findViewById(R.id.radio_group)
        pinLockButton = view.findViewById(R.id.pin_lock)
        patternLockButton = view.findViewById(R.id.pattern_lock)
        okButton = view.findViewById(R.id.ok)

        // 0 = PIN lock, 1 = pattern lock
        when (dataBase?.getLockType()) {
            0 -> pinLockButton?.isChecked = true
            1 -> patternLockButton?.isChecked = true
        }

        // The listener is attached after the preselection, so checking the stored type does not
        // open the activity. Re-selecting the button that is already checked fires no change
        // either.
        lockTypeGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.pin_lock -> {
                    val intent = Intent(context, ChangePasswordActivity::class.java).apply {
                        putExtra("page_come_from", "page_change_password")
                        putExtra("is_first_time", false)
                    }
                    startActivity(intent)
                    dismiss()
                }
                R.id.pattern_lock -> {
                    val intent = Intent(context, ChangePasswordActivity::class.java).apply {
                        putExtra("page_come_from", "page_change_pattern")
                        putExtra("is_first_time", false)
                    }
                    startActivity(intent)
                    dismiss()
                }
            }
        }
        okButton?.setOnClickListener {
            dataBase?.setScreenStatus(true)
            // This writes back the type read in onViewCreated, not the checked button, because a
            // new selection has already closed the sheet through the listener.
            savedLockType?.let {
                dataBase?.setLockType(it)
            }
            dataBase?.setExitTimeStamp(1L)
            dismiss()
        }
    }
}
