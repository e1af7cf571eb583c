/*
 * Builds the app lists offered for locking and stores the set of locked package names as a
 * serialized HashSet in a private file. getAllAppsList scans installed apps on the IO dispatcher,
 * sorts them into default-locked, system and other groups, reads the saved set and hands
 * everything to the callback on the main thread. Both update methods read, change and rewrite the
 * file under the class-object lock, then push a freshly read copy to AppLockManager's lock screen
 * manager. readLockedAppList takes the same lock, and Kotlin's synchronized is reentrant, so
 * calling it inside the updates does not deadlock.
 */
package info.androidhive.slidingmenu.service

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import temp.app.galleryv2.AppLockManager
import temp.applock.smart.App
import timber.log.Timber

class ReadWriteAppsList( private var  context: Context? = null) {
    /**
     * Name of the file in the app's private storage that holds the serialized set, shared by every
     * read and write here.
     */
    private val fileName = "App Locked List"

    /**
     * getAllAppsList puts these packages in the locked group whether or not they are in the saved
     * set.
     */
    var defaultLockedPackages : List<String> = listOf("com.whatsapp", "com.instagram.android",
        "com.google.android.youtube",
        "com.google.android.gm",
        "com.facebook.katana", "com.android.settings" )
        private set



    /**
     * The callback always gets true; any of the three lists is null when no app fell into it, and
     * the callback never runs when context or its package manager is null.
     */
    fun getAllAppsList(appListCallBack : (Boolean, AppsList)->Unit){
        CoroutineScope(Dispatchers.IO).launch {
            var lockedApps : ArrayList<App>? = null
            var unLockedApps : ArrayList<App>? = null
            var systemApps : ArrayList<App>? = null
            var appLockedList : HashSet<String>? = null
            context?.packageManager?.getInstalledApplications(0)?.let { installedApps ->
                installedApps.forEach { packageInfo ->
                    context?.packageManager?.getLaunchIntentForPackage(packageInfo.packageName)?.let {

                        // Only apps with a launch intent reach this point, so packages without a
                        // launcher entry are left out.
                        val app = App()
                        // If the label cannot be loaded the error is logged and the app is still
                        // listed with its package name.
                        try {
                            // A styled label is stored as its plain text.
                            context?.packageManager?.let { app.appName = packageInfo.loadLabel(it).toString() }
                        } catch (e : java.lang.Exception){
                            Timber.d(e)
                        }
                        app.packageName = packageInfo.packageName

                        // The default list is checked first, so com.android.settings lands in the
                        // locked group even though it is a system app.
                        if (defaultLockedPackages.contains(packageInfo.packageName)){

                            if (lockedApps == null){
                                lockedApps = ArrayList<App>()
                            }
                            lockedApps?.add(app)
                        }
                        else  {
                            // The mask is nonzero when either system flag is set, so updated
                            // system apps count as system apps too.
                            if ((packageInfo.flags and (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP or ApplicationInfo.FLAG_SYSTEM)) > 0){
                                if (systemApps == null){
                                    systemApps = ArrayList<App>()
                                }
                                systemApps?.add(app)
                            } else if (packageInfo.packageName != context?.packageName){
                                if (unLockedApps == null){
                                    unLockedApps = ArrayList<App>()
                                }
                                unLockedApps?.add(app)

                            }
                        }


                    }
                }

                // Yields an empty set when the file does not exist yet, because the read fails and
                // falls back.
                appLockedList = readLockedAppList()

                // Sort the ArrayLists in ascending order
                lockedApps?.let {
                    // Lists with zero or one entry are already in order, so sorting is skipped.
                    if (it.size > 1){
                        it.sortBy { it.appName }
                    }
                }
                unLockedApps?.let {
                    if (it.size > 1){
                        it.sortBy { it.appName }
                    }
                }
                systemApps?.let {
                    if (it.size > 1){
                        it.sortBy { it.appName }
                    }
                }

                // The callback runs on the main thread so it can update views directly.
                withContext(Dispatchers.Main){
                    appListCallBack(true, AppsList(lockedApps, unLockedApps,  systemApps, appLockedList))
                }

            }
        }
    }

    /**
     * Returns null only when context is null; a missing or unreadable file, or a cast failure,
     * gives an empty set. The cast only checks for HashSet, since element types are erased at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun readLockedAppList(): HashSet<String>? = synchronized(ReadWriteAppsList::class.java) {
        try {
            val inputStream = context?.openFileInput(fileName)
            inputStream?.use { ObjectInputStream(it).readObject() as HashSet<String> }
        } catch (e: Exception) {
            Log.d("TAG", "getLockeAppList: ${e.message}")
            HashSet<String>()
        }

    }


    /**
     * Read-modify-write under the class lock that reads also take, so concurrent calls apply one
     * after the other and no read sees a half-written file.
     */
    fun updateLockedPackage( lockedPackageName: String, locked: Boolean){
        // The call returns at once and the write happens later on an IO thread, so separate calls
        // may finish in any order.
        CoroutineScope(Dispatchers.IO).launch {
          synchronized(ReadWriteAppsList::class.java) { try{
              val oldList  = readLockedAppList()
              // The set is null only without a context, and then nothing is written.
              oldList?.let {
                  if (locked){
                      it.add(lockedPackageName)
                  } else {
                      it.remove(lockedPackageName)
                  }
                  Log.d("TAG", "writeAppLockedList: $it")
                  // MODE_PRIVATE replaces the whole file, so the full updated set is written each
                  // time.
                  val os = context?.openFileOutput(fileName, Context.MODE_PRIVATE)
                  os?.use {
                      val out = ObjectOutputStream(it)
                      out.writeObject(oldList)
                      out.flush()
                      out.close()
                      // The set is read back from the file so the lock screen manager receives
                      // exactly what was stored, as an ArrayList copy.
                      AppLockManager.getInstance().lockScreenManager?.setLockedApps(readLockedAppList()?.let { ArrayList(it) })
                  }
              }
          } catch (e : Exception){
              println("Exception during save list: ${e.message}")
          } }
        }




    }


    /**
     * Applies a whole batch with one read and one write; adding names already in the set or
     * removing absent ones changes nothing.
     */
    fun updateLockedApps(lockedAppList: List<App>, locked : Boolean){
        CoroutineScope(Dispatchers.IO).launch {
            // locked tells whether the apps are added to or removed from the locked set
            Log.d("TAG", "writeAppLockedList: ${Thread.currentThread().name}  ${readLockedAppList()}")
            synchronized(ReadWriteAppsList::class.java) { try {
                val oldList = readLockedAppList()
                oldList?.let {
                    if (locked){
                        lockedAppList.forEach { app -> it.add(app.packageName) }
                    } else {
                        lockedAppList.forEach { app -> it.remove(app.packageName) }
                    }
                    Log.d("TAG", "writeAppLockedList: $oldList")
                    val os = context?.openFileOutput(fileName, Context.MODE_PRIVATE)
                    os?.use {
                        val out = ObjectOutputStream(it)
                        out.writeObject(oldList)
                        out.flush()
                        out.close()
                        // send the updated list to the app lock manager
                        AppLockManager.getInstance().lockScreenManager?.setLockedApps(readLockedAppList()?.let { ArrayList(it) })
                    }
                }
            } catch (e : Exception){
                println("Exception during save list: ${e.message}")
            } }
        }

    }

}
