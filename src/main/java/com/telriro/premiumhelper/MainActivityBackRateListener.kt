/*
 * Decides whether to close the activity once the rate flow ends: it finishes whenever an in-app
 * review was shown, and otherwise asks the back-press handler.
 */
package com.telriro.premiumhelper

import android.app.Activity
import com.telriro.premiumhelper.ui.rate.RateHelper

class MainActivityBackRateListener(
    private val activity: Activity,
    private val helper: PremiumHelper
) : RateHelper.OnRateFlowCompleteListener {
    override fun onRateFlowComplete(reviewUiShown: RateHelper.RateUi, reviewed: Boolean) {
        if (reviewUiShown == RateHelper.RateUi.IN_APP_REVIEW) {
            activity.finish()
        } else if (helper.backPressHandler.shouldFinish(activity)) {
            activity.finish()
        }
    }
}
