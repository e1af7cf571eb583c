package info.androidhive.slidingmenu

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.ads.DataBaseHandler
import version_3.activity.ChangePasswordActivity
import version_3.activity.LocaleActivity
import pnd.app2.vault5.R

/**
 * Forgot password, opened from the lock overlay: shows the stored recovery question; the right
 * answer leads on to setting a new PIN, a wrong one says so.
 */
class RecoveryV3 : LocaleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v3_recovery)
        val dataBase = DataBaseHandler(this)
        // The question is read once, when the screen opens.
        findViewById<TextView>(R.id.tv_security_question).text = dataBase.question
        val answer = findViewById<EditText>(R.id.et_answer)
        findViewById<Button>(R.id.submit).setOnClickListener {
            // Both sides are trimmed and compared ignoring case, so " Paris " matches "paris".
            if (answer.text.toString().trim().equals(dataBase.answer.trim(), ignoreCase = true)) {
                startActivity(
                    Intent(this, ChangePasswordActivity::class.java)
                        .putExtra("page_come_from", "page_default_password")
                        .putExtra("is_first_time", true)
                )
                // Closing here keeps recovery off the back stack, so back from the new-PIN screen
                // does not return to it.
                finish()
            } else {
                Toast.makeText(this, R.string.pindi_wrong_answer, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
