/*
 * Lets the user turn the break-in alert on or off and pick how many attempts it allows, storing
 * both through Preference. The switch depends on camera permission: handleToggle asks for it when
 * it is missing, and the answer comes back through onRequestPermissionsResult under request code
 * 1001 to applyToggleState. The seek bar maps its three positions to attempt counts 1 to 3 and
 * clears the wrong-attempt counter on each move. onCreate sets both controls from stored values
 * before attaching their listeners, so the initial setup writes nothing back.
 */
package version_3.breakalert

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import info.androidhive.slidingmenu.service.hasCameraPermission
import pnd.app2.vault5.R

class BreakingAlertSetting : version_3.BaseActivity() {

    private var toolbar: com.google.android.material.appbar.MaterialToolbar? = null
    private var seekBar: SeekBar? = null
    private  var seekLevel = 0
    private var preference: Preference? = null

    private var toggleButton: SwitchCompat? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the code sent from requestCameraPermission is handled; an empty result array counts
        // as denied.
        if (requestCode == 1001) {
            val granted =
                grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
            applyToggleState(granted)
        }
    }

    private fun requestCameraPermission() {
        // When a rationale is due, no system request is made and the dialog only offers the app
        // settings screen, so the switch stays off until the user turns it on again with
        // permission granted.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            showPermissionDialog(
                title = getString(R.string.camera_permission),
                message = getString(R.string.camera_subtext)
            ) { go, dialogInterface ->
                if (go) openAppSettings()
                dialogInterface.dismiss()
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                1001
            )
        }
    }

    fun applyToggleState(enabled: Boolean) {
        // Before onCreate has found the views and made the Preference, there is nothing to update.
        if (toggleButton == null && preference == null) return

        toggleButton?.isChecked = enabled
        preference?.setAlertEnabled(enabled)
    }

    private fun handleToggle(button: CompoundButton, isChecked: Boolean) {
        if (hasCameraPermission()) {
            applyToggleState(isChecked)
        } else {
            // The switch is forced off at once, so it never shows on while permission is pending;
            // a grant turns it back on through onRequestPermissionsResult. Forcing it off calls
            // this again, which asks nothing.
            applyToggleState(false)
            if (isChecked) requestCameraPermission()
        }
    }



    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.breakingalert_setting)
        if (preference == null) {
            preference = Preference(this)
        }

        toolbar = findViewById<View>(R.id.setting_page_toolbar) as com.google.android.material.appbar.MaterialToolbar
        setSupportActionBar(toolbar)
        toolbar?.setNavigationOnClickListener { view ->
            onBackClicked(view)
        }
        // Stored limits 1 to 3 become progress 0 to 2; for example, a limit of 3 puts the bar at
        // 2. Without a Preference the bar starts at 0.
        seekLevel = preference?.let { it.getBreakAlertLimit() - 1 } ?: 0
        toggleButton = findViewById<View>(R.id.toggleButton) as SwitchCompat
        seekBar = findViewById<View>(R.id.seekbar) as SeekBar

        // Set before the listener is attached, so restoring the position does not reset the
        // counters.
        seekBar?.progress = seekLevel
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, level: Int, fromUser: Boolean) {
                // Levels outside 0 to 2 write no attempt count but still clear the wrong-attempt
                // counter below.
                when(level){
                    0->{
                        if (preference != null) {
                            preference!!.setAttemptCount(1)
                        }
                    }
                    1->{

                        if (preference != null) {
                            preference!!.setAttemptCount(2)
                        }
                    }
                    2->{
                        if (preference != null) {
                            preference!!.setAttemptCount(3)
                        }
                    }
                }
                // Any change, whether from the user or not, resets the count of wrong attempts
                // made so far.
                if (preference != null) {
                    preference!!.setWrongAttemptCount(0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    // With the permission the toggle shows the stored choice, on until the user turns it off;
    // without it the toggle is off.
    if (hasCameraPermission()) {
        applyToggleState(preference?.isBreakAlertEnabled(true) ?: true)
    } else {
        applyToggleState(false)
    }

    // Attached after the initial state is applied, so that call does not run handleToggle or ask
    // for permission.
    toggleButton?.setOnCheckedChangeListener {button,isChecked ->
        handleToggle(button,isChecked)
    }
}



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button finishes the activity, while the toolbar's navigation click goes
            // through onBackPressed instead.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
