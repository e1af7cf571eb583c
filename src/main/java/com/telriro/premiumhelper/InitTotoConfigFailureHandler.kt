/*
 * Handles a failed Toto config result: it reports the end of the Toto config step to the startup
 * tracker, then sets the shared flag to false.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.PHResult
import kotlin.jvm.internal.Ref

private class InitTotoConfigFailureHandler(
    private val flag: Ref.BooleanRef
) : (PHResult.Failure) -> Unit {
    override fun invoke(it: PHResult.Failure) {
        StartupPerformanceTracker.getInstance().onTotoConfigEnded()
        flag.element = false
    }
}
