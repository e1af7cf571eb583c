/*
 * Stand-in for the premium-helper SDK's paywall and relaunch screens (not served by any registry; a
 * billing service): a plain screen that says it stands in for the premium SDK and sells nothing.
 */
package com.telriro.premiumhelper.ui.relaunch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.R

class RelaunchPremiumActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_relaunch_premium)
        requireViewById<TextView>(R.id.premium_stand_in_source).text = intent.getStringExtra(EXTRA_SOURCE)
        requireViewById<TextView>(R.id.premium_stand_in_close).setOnClickListener { finish() }
    }

    companion object {
        const val EXTRA_SOURCE = "source"

        fun start(activity: Activity, source: String) {
            activity.startActivity(Intent(activity, RelaunchPremiumActivity::class.java).putExtra(EXTRA_SOURCE, source))
        }
    }
}
