/*
 * Shows a language list with the saved position selected. Picking an entry stores the position in
 * GCMPreferences, sets RESULT_OK and finishes, so callers can tell a selection apart from a back
 * press, which leaves the result unset.
 */
package version_3.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.ListView

import com.google.android.material.appbar.MaterialToolbar

import engine.GCMPreferences

import pnd.app2.vault5.R

import version_3.activity.LocaleActivity
import version_3.adapter.LanguageAdapter
import version_3.adapter.LanguageAdapter.ViewClickListener

class LanguageActivity : LocaleActivity(), ViewClickListener {
    private var languageList: ListView? = null
    private var toolbar: MaterialToolbar? = null
    private var adapter: LanguageAdapter? = null
    private var preferences: GCMPreferences? = null


    private fun onNavigationClick(v: View?) {
        onBackPressed()
    }

    /**
     * This is the adapter's click callback. The position is saved before finish(), so the caller
     * reads the new value once the result arrives.
     */
    override fun onLanguageSelected(position: Int) {
        preferences?.setLanguagePosition(position)
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lang_view_list_title)
        // Created once per activity instance. The adapter below reads its stored position as the
        // initial selection.
        if (preferences == null)
            preferences = GCMPreferences(this)
        languageList = findViewById<View>(R.id.recycleview_lang) as ListView
        toolbar = findViewById<View>(R.id.toolbar) as MaterialToolbar

        adapter = LanguageAdapter(this, preferences?.getLanguagePosition() ?: 0, this)
        languageList?.adapter = adapter
        toolbar?.setNavigationOnClickListener { onNavigationClick(it) }
    }
}
