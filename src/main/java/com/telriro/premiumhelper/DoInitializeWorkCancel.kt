/*
 * Function object that cancels the unique work named "InitWorker" on whichever RemoteWorkManager
 * it receives.
 */
package com.telriro.premiumhelper

import androidx.work.multiprocess.RemoteWorkManager

internal object DoInitializeWorkCancel : (RemoteWorkManager) -> Unit {
    override fun invoke(it: RemoteWorkManager) {
        it.cancelUniqueWork("InitWorker")
    }
}
