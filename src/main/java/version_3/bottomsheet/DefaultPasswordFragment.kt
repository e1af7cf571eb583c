/*
 * Bottom sheet offering to keep the default password or change it. Both buttons first call
 * unlockApps, which updates this app's own package entry through ReadWriteAppsList and pushes the
 * resulting locked-app list to the lock screen manager. Continuing opens a non-cancelable
 * ResetRecoveryFragment, and changing opens ChangePasswordActivity with is_first_time set to true.
 * Each close through dismiss() stores false for the default-first-time flag.
 */
package version_3.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ads.DataBaseHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.telriro.ads.NoAutoInterstitialFragment
import info.androidhive.slidingmenu.service.ReadWriteAppsList
import pnd.app2.vault5.R
import temp.app.galleryv2.AppLockManager
import version_3.activity.ChangePasswordActivity

class DefaultPasswordFragment : BottomSheetDialogFragment(), NoAutoInterstitialFragment {
    private var dataBase: DataBaseHandler? = null
    private var adsBanner: LinearLayout? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_default_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dataBase == null) {
            dataBase = DataBaseHandler(context)
        }
        adsBanner = view.findViewById(R.id.ads_banner)

        view.findViewById<MaterialButton>(R.id.continue_default).setOnClickListener {
            unlockApps()

            // The recovery sheet is shown on this fragment's child fragment manager; whichever
            // result it reports, this sheet is dismissed.
            val fragment = ResetRecoveryFragment { success ->
                if (success) {
                    dismiss()
                } else {
                    dismiss()
                }
            }
            // Back presses and taps outside cannot close the recovery sheet.
            fragment.isCancelable = false
            fragment.show(childFragmentManager, "")
        }

        view.findViewById<MaterialButton>(R.id.change_password).setOnClickListener {
            unlockApps()
            val intent =
                Intent(context, ChangePasswordActivity::class.java).apply {
                    putExtra("page_come_from", "page_default_password")
                    putExtra("is_first_time", true)
                }
            startActivity(intent)
            dismiss()
        }
    }

    override fun dismiss() {
        // The flag is written before super.dismiss(), so both buttons store false, because each of
        // them ends in dismiss().
        dataBase?.setDefaultFirstTime(false)
        super.dismiss()
    }


    fun unlockApps() {
        val readWriteAppsList = ReadWriteAppsList(context)
        // Returns before any list change when the fragment has no context.
        val packageName = context?.packageName ?: return
        readWriteAppsList.updateLockedPackage(
            packageName,
            true
        )

        val lockScreenManager = AppLockManager.getInstance().getLockScreenManager()
        // Passes null when readLockedAppList returns null; otherwise the list is collected into an
        // ArrayList.
        lockScreenManager?.setLockedApps(
            readWriteAppsList.readLockedAppList()?.toCollection(ArrayList())
        )
    }
}
