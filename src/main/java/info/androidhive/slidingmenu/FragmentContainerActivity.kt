/*
 * Hosts a single page fragment that is chosen by a string key passed in the launching intent: the
 * settings page or the intruder (BreakAlertFragment) list. After the fragment is placed, the
 * toolbar's navigation icon and the system back button share one back handler, which first takes
 * the intruder list out of selection mode before closing the page. The intruder fragment reports
 * selection counts through onCountChanged, which rewrites the toolbar title. A picked language
 * string leads to a confirmation dialog; confirming finishes this page and starts MainActivity.
 */
package info.androidhive.slidingmenu

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentContainerView

import app.ads.StringPickerDialog

import com.google.android.material.appbar.MaterialToolbar

import info.androidhive.slidingmenu.service.getIntruderPageKey
import info.androidhive.slidingmenu.service.getPageExtraKey
import info.androidhive.slidingmenu.service.getSettingsPageKey

import pnd.app2.vault5.R
import pnd.app2.vault5.SettingPage

import version_3.BaseActivity
import version_3.fragment.BreakAlertFragment

class FragmentContainerActivity : BaseActivity(), StringPickerDialog.OnClickListener, BreakAlertFragment.OnItemCountListener{


    private var fragmentContainer: FragmentContainerView? = null
    private var toolbar: MaterialToolbar? = null

    /**
     * onCreate overwrites this with the intent extra, which can be null; a key that matches
     * neither page leaves the container empty.
     */
    private var pageKey : String? = "NA"


    fun onToolbarNavigationClick(v: View?) {
        handleBackPress()
    }

    /**
     * finish() comes first, so this page is not left on the stack under the new MainActivity.
     */
    fun onLanguageConfirmed(languageName: String?, dialog: DialogInterface, which: Int) {
        finish()
        Toast.makeText(applicationContext, "Set Language : " + languageName, Toast.LENGTH_LONG).show()
        startActivity(Intent(applicationContext, MainActivity::class.java))
        dialog.dismiss()
    }

    fun onLanguageCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Hardware back and the toolbar navigation icon both end up here, so the two always behave the
     * same.
     */
    private fun handleBackPress(){
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        if(fragment is BreakAlertFragment){
            // Leave the selection mode first instead of closing the page
            if(fragment.isSelectionMode()){
                fragment.resetSelection(false)
            }else{
                super.onBackPressed()
            }
        }else{
            super.onBackPressed()
        }
    }
    /**
     * OK goes to onLanguageConfirmed; Cancel only dismisses, which leaves the current page open.
     */
    fun showLanguageChangeDialog(languageName: String) {
        val alertDialog: AlertDialog = AlertDialog.Builder(this).create()
        alertDialog.setTitle(resources.getString(R.string.app_name))
        alertDialog.setMessage(resources.getString(R.string.pindi_text_on_lang_change))
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, resources.getString(R.string.pindi_ok)
        ) { dialog, which -> onLanguageConfirmed(languageName, dialog, which) }
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, resources.getString(R.string.pindi_cancel)
        ) { dialog, which -> onLanguageCancelled(dialog, which) }
        alertDialog.show()
    }

    /**
     * A count of -1 means nothing is selected and brings back the intruder title; any other value,
     * e.g. 3, gives the selected label followed by " : 3".
     */
    override fun onCountChanged(count: Int) {
        val title = if (count == -1) {
            getText(R.string.intruder).toString()
        } else {
            (getText(R.string.selected).toString() + " : " + count)
        }
        toolbar?.title = title
    }

    override fun onStringPicked(value: String?) {
        // A null pick is ignored and no dialog appears.
        value?:return
        showLanguageChangeDialog(value)
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        fragmentContainer = findViewById(R.id.fragmentContainerView)
        toolbar = findViewById<MaterialToolbar>(R.id.setting_page_toolbar)
        setSupportActionBar(toolbar)
        pageKey = intent.extras?.getString(getPageExtraKey())
        inflateFragment()
    }

    private fun inflateFragment(){
        Log.d("TAG", "inflateFragment:  "+ pageKey + "  "+ getIntruderPageKey())
        // The when branches compare strings by equality, so only an exact key match places a
        // fragment.
        when(pageKey) {
            getSettingsPageKey() -> {
                title = getString(R.string.settings)
                supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, SettingPage()).commit()
            }
            getIntruderPageKey() -> {
                title = getString(R.string.intruder)
                supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, BreakAlertFragment()).commit()
            }
        }
        // This listener is set whichever branch ran, including when no fragment was placed.
        toolbar?.setNavigationOnClickListener {
            onToolbarNavigationClick(it)
        }
    }


}
