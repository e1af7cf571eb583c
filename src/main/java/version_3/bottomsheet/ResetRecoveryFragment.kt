/*
 * Shows a sheet where the user picks a security question from a popup menu and types an answer. On
 * Continue both values are stored through DataBaseHandler. Input is validated so that saving
 * happens only when both the question and the answer are filled in, and a toast explains which
 * value is missing. Closing runs through dismiss(), which clears the fields.
 */
package version_3.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu

import app.ads.DataBaseHandler

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.telriro.ads.NoAutoInterstitialFragment

import pnd.app2.vault5.R

/**
 * Non-cancelable sheet for setting a security question and answer. callback receives true after
 * saving and false on Cancel.
 */
class ResetRecoveryFragment(var callback: ((success: Boolean) -> Unit)? = null) :
    BottomSheetDialogFragment(), NoAutoInterstitialFragment {

    private var questionCard: MaterialCardView? = null
    private var dropDownArrow: ImageView? = null
    private var questionView: TextView? = null
    private var answerInput: EditText? = null
    private var continueButton: MaterialButton? = null


    private var dbHandler: DataBaseHandler? =null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * The flag is set here and the getter is also overridden, so back presses and outside taps
     * never close the sheet. It closes through the Continue and Cancel handlers.
     */
    init {
        isCancelable = false
    }

    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * Clears the fields before closing, so a reused instance opens empty.
     */
    override fun dismiss() {
        clearInputs()
        super.dismiss()
    }
    fun clearInputs(){
        questionView?.text = ""
        answerInput?.text?.clear()
    }

    /**
     * Handles four cases. Both fields empty shows a long toast. Both filled saves and closes. Only
     * the question set asks for an answer. Only the answer set asks for a question.
     */
    private fun onContinueClicked(v: View?){
        if(questionView?.text.toString().isEmpty() && answerInput?.text.toString().isEmpty())
        {
            Toast.makeText(context, "Please set question & answer to proceed", Toast.LENGTH_LONG).show()
            return
        }
        if(questionView?.text.toString().isNotEmpty() && answerInput?.text.toString().isNotEmpty()){
            // The question and answer are saved before callback(true), and dismiss() clears the
            // fields only after both writes.
            dbHandler?.setQuestion(questionView?.text.toString())
            dbHandler?.setAnswer(answerInput?.text.toString())
            callback?.invoke(true)
            dismiss()
            return
        }
        if(
            questionView?.text.toString().isNotEmpty()
        ){
            Toast.makeText(context, "Please answer the security question", Toast.LENGTH_SHORT).show()
        }
        else if(
            answerInput?.text.toString().isNotEmpty()
        ){
            Toast.makeText(context, "Please select the security question first", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onDropDownClicked(v: View){
        // Without a context the popup is null and nothing is shown.
        val popup = context?.let { PopupMenu(it, v) }
        val inflater = popup?.menuInflater
        inflater?.inflate(R.menu.sethint_menu, popup.menu)
        popup?.setOnMenuItemClickListener {
            onQuestionSelected(it)
        }
        popup?.show()
    }

    /**
     * Copies the menu title into the question field. Returning true marks the click as handled.
     */
    private fun onQuestionSelected(selectedMenuItem: MenuItem): Boolean {
        questionView?.text = selectedMenuItem.title
        return true
    }

    private fun onCancelClicked(v: View?) {
        // Reports false before closing. Nothing is written to the database.
        callback?.invoke(false)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reset_recovery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new handler is created each time the view is created, and it is used by
        // onContinueClicked.
        dbHandler = DataBaseHandler(context)

        questionCard = view.findViewById(R.id.rl_question)
        dropDownArrow = view.findViewById(R.id.drop_down_arrow)
        questionView = view.findViewById(R.id.et_question)
        answerInput  = view.findViewById(R.id.et_answer)
        continueButton = view.findViewById(R.id.btn_continue)

        dbHandler?.getQuestion().equals("NA",true)
        dbHandler?.getAnswer().equals("NA",true)


        continueButton?.setOnClickListener { onContinueClicked(it) }
        dropDownArrow?.setOnClickListener{ onDropDownClicked(it) }

        val cancelButton = view.findViewById<View>(R.id.btn_cancel)
        cancelButton.setOnClickListener {onCancelClicked(it)}
    }
}
