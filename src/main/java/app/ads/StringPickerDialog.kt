package app.ads

/** Picks one string from a list; the host hears of the pick through OnClickListener. */
class StringPickerDialog {
    interface OnClickListener {
        /**
         * Called with the picked string, which may be null.
         */
        fun onStringPicked(value: String?)
    }
}
