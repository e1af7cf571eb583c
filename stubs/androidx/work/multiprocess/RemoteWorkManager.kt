/* Stand-in for androidx.work:work-multiprocess's RemoteWorkManager (not served by the registry): work runs in this process, so it hands on to WorkManager. */
package androidx.work.multiprocess

import androidx.work.WorkManager

class RemoteWorkManager(private val workManager: WorkManager) {
    /**
     * Returns nothing here; the library's call returns a ListenableFuture.
     */
    fun cancelUniqueWork(uniqueWorkName: String) {
        workManager.cancelUniqueWork(uniqueWorkName)
    }
}
