/*
 * Adapts TextWatcher to a single callback that receives the full new text on every change. The
 * before and after hooks do nothing.
 */
package info.androidhive.slidingmenu.service

import android.text.Editable
import android.text.TextWatcher

class TextUpdateListener  : TextWatcher {
    /**
     * Must be assigned before the first edit. Otherwise onTextChanged throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textChangedCallback: (changedText: String) -> Unit

    override fun afterTextChanged(s: Editable?) {
    }
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        textChangedCallback.invoke(charSequence.toString())
    }
}
