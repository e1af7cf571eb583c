/*
 * Shows a tutorial bottom sheet in the BottomSheetDialogTheme style and closes it when the user
 * taps the acknowledge button. The layout is inflated in onCreateView and the button is wired in
 * onViewCreated, so setupOkButton needs a view that is already inflated.
 */
package version_3.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.telriro.ads.NoAutoInterstitialFragment
import pnd.app2.vault5.R

class  BreakingAlertTutorialFragment : BottomSheetDialogFragment(), NoAutoInterstitialFragment {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_breakingalert_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOkButton(view)
    }

    fun setupOkButton(view: View) {
        view.findViewById<MaterialButton>(R.id.ok_i_understand).setOnClickListener {
            dismiss()
        }
    }
}
