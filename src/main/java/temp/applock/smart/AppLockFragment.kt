/*
 * Shows the device's apps as one scrolling list split into three headed groups (recommended,
 * installed, system) and lets the user lock apps one at a time or a whole group at once. When the
 * view is created it builds the adapter and its callbacks, then asks ReadWriteAppsList for the
 * grouped apps and the locked packages and flattens them into displayedApps; searchResults is the
 * filtered copy handed to the adapter. A row tap stores one package's lock state, pushes the
 * stored locked list to the lock screen manager and recomputes the header checks, while a header
 * tap flips its whole group. selectedPackages mirrors the locked set in memory and drives the
 * headers' checked state. When the adapter reports a missing permission, a dialog routes to each
 * settings screen; the options menu adds live search, an intruder entry and a premium entry.
 */
package temp.applock.smart

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import info.androidhive.slidingmenu.MainActivity
import info.androidhive.slidingmenu.adapter.AppListAdapter
import info.androidhive.slidingmenu.service.ReadWriteAppsList
import info.androidhive.slidingmenu.service.hasNotificationPermission
import info.androidhive.slidingmenu.service.hasOverlayPermission
import info.androidhive.slidingmenu.service.hasUsageStatsPermission
import info.androidhive.slidingmenu.service.hide
import info.androidhive.slidingmenu.service.setLockedState
import info.androidhive.slidingmenu.service.show
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.FragmentAppLockBinding
import temp.app.galleryv2.AppLockManager
import utils.ph.PhUtils

/**
 * The adapter and readWriteAppsList are created once per fragment instance and reused when the
 * view is recreated, while binding lives only as long as the view.
 */
class AppLockFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access goes through
     * a null check.
     */
    private var binding: FragmentAppLockBinding? = null


    private var readWriteAppsList: ReadWriteAppsList? = null
    private var adapter: AppListAdapter? = null

    /**
     * Group lists from the last successful load; they stay null until then, so the header handlers
     * return early before any data arrives.
     */
    private var recommendedApps: List<App>? = null
    private var installedApps: List<App>? = null
    private var systemApps: List<App>? = null

    /**
     * Packages currently locked, seeded from the stored locked list on load and then kept in step
     * with each row and header tap; hasAnySelected reads it to decide header states.
     */
    private var selectedPackages: HashSet<String>? = null

    var searchView: SearchView? = null
        private set
    /**
     * Flattened list: for each group, one header row followed by that group's apps.
     */
    private var displayedApps: MutableList<App>? = null
    /**
     * The subset of displayedApps matching the search text; loadAppList hands this list to the
     * adapter, and header positions reported by the adapter index into it.
     */
    private var searchResults: MutableList<App>? = null
    /**
     * Set while the rating prompt is pending, so repeated selections do not stack prompts.
     */
    private var dialogShowing: Boolean = false

    private fun bindClickListeners() {
        val safeBinding = binding ?: return
        // Dismissing the poster clears the activity's active flag as well as hiding it; tapping
        // either the card or the draggable container runs the same poster action.
        safeBinding.cancelPoster.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as? MainActivity)?.setActiveFlag(false)
                safeBinding.posterDraggableView.hide()
            }
        })
        safeBinding.posterCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as? MainActivity)?.onPosterAction()
            }
        })
        safeBinding.posterDraggableView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as? MainActivity)?.onPosterAction()
            }
        })
    }

    private fun hidePosterView() {
        binding?.posterDraggableView?.hide()
    }

    private fun initAllAppsRecyclerView() {
        // A fresh list on every view creation, made before loadAppList fills it; loadAppList only
        // refills an existing list and never creates one.
        searchResults = mutableListOf<App>()

        // Kept across view recreations and only rebound to the new RecyclerView, along with new
        // callbacks below.
        if (adapter == null) {
            adapter = AppListAdapter(this.context)
        }

        binding?.allAppRecyclerView?.adapter = adapter
        // The change is stored first, and syncLockedApps then reads the stored list, so the lock
        // screen manager sees this tap at once. selectedPackages is updated before
        // updateSelectAllButton, which recomputes the headers from it.
        adapter?.onAppChecked = { app, _, isChecked, isPermissionGiven ->
            if (isPermissionGiven) {
                val packageName = app?.packageName ?: ""
                updateSelection(packageName, isChecked)
                syncLockedApps()
                if (isChecked) {
                    selectedPackages?.add(packageName)
                    showHappyMoment()
                } else {
                    if (selectedPackages?.contains(packageName) == true) {
                        selectedPackages?.remove(packageName)
                    }
                }
                updateSelectAllButton()
            } else {
                showPermissionDialog()
            }
        }
        // When the third argument is false, the permission dialog opens instead of any change. The
        // three group branches match on the header label string and differ only in the list they
        // use, plus an extra merge in the system branch.
        adapter?.onHeaderToggle = { position, headerTag, isChecked ->
            if (isChecked) {
                if (headerTag == getString(R.string.recommended)) {
                    binding?.progressBar?.show()
                    lifecycleScope.launch {
                        val list = recommendedApps ?: return@launch
                        // Toggle rule: if any app in the group is locked, the whole group is
                        // unlocked; otherwise the whole group is locked. Example: 5 recommended
                        // apps with 2 locked gives true, so all 5 are unlocked and the header
                        // unchecks; with 0 locked, all 5 are locked. Each async is awaited at
                        // once, so the steps run in order.
                        val allSelected = async { hasAnySelected(list) }.await()
                        val updatedList = async { list.setLockedState(!allSelected) }.await()
                        // The new state is stored before the in-memory set is changed to match it.
                        readWriteAppsList?.updateLockedApps(updatedList, !allSelected)
                        for (app in list) {
                            if (!allSelected) {
                                selectedPackages?.add(app.packageName)
                            } else {
                                selectedPackages?.remove(app.packageName)
                            }
                        }
                        // The position indexes searchResults, so the row flipped is the header
                        // that was tapped, even while a search filter is active.
                        searchResults?.get(position)?.isSelected = !allSelected
                        // The list refresh, the progress bar hide and the rating prompt wait until
                        // the group has been stored; the prompt appears only when locking.
                        withContext(Dispatchers.Main) {
                            adapter?.notifyDataSetChanged()
                            binding?.progressBar?.hide()
                            if (!allSelected) {
                                showHappyMoment()
                            }
                        }
                    }
                } else if (headerTag == getString(R.string.installed_apps)) {
                    binding?.progressBar?.show()
                    lifecycleScope.launch {
                        val list = installedApps ?: return@launch
                        val allSelected = async { hasAnySelected(list) }.await()
                        val updatedList = async { list.setLockedState(!allSelected) }.await()
                        readWriteAppsList?.updateLockedApps(updatedList, !allSelected)
                        for (app in list) {
                            if (!allSelected) {
                                selectedPackages?.add(app.packageName)
                            } else {
                                selectedPackages?.remove(app.packageName)
                            }
                        }
                        searchResults?.get(position)?.isSelected = !allSelected
                        withContext(Dispatchers.Main) {
                            adapter?.notifyDataSetChanged()
                            binding?.progressBar?.hide()
                            if (!allSelected) {
                                showHappyMoment()
                            }
                        }
                    }
                } else if (headerTag == getString(R.string.system_apps)) {
                    binding?.progressBar?.show()
                    lifecycleScope.launch {
                        val list = systemApps ?: return@launch
                        val allSelected = async { hasAnySelected(list) }.await()
                        val updatedList = async { list.setLockedState(!allSelected) }.await()
                        readWriteAppsList?.updateLockedApps(updatedList, !allSelected)
                        // Only this branch first merges the whole stored locked list into
                        // selectedPackages, then applies this group's change on top of it.
                        val existingLockedList = readWriteAppsList?.readLockedAppList()
                        if (existingLockedList != null) {
                            selectedPackages?.addAll(existingLockedList)
                        }
                        for (app in list) {
                            if (!allSelected) {
                                selectedPackages?.add(app.packageName)
                            } else {
                                selectedPackages?.remove(app.packageName)
                            }
                        }
                        searchResults?.get(position)?.isSelected = !allSelected
                        withContext(Dispatchers.Main) {
                            adapter?.notifyDataSetChanged()
                            binding?.progressBar?.hide()
                            if (!allSelected) {
                                showHappyMoment()
                            }
                        }
                    }
                }
            } else {
                showPermissionDialog()
            }
        }
    }

    /**
     * True when at least one app's package is in selectedPackages, despite the callers' variable
     * names. Example: group [a, b, c] with {b} locked gives true. An empty list, or a null set,
     * gives false.
     */
    private fun hasAnySelected(appList: List<App>): Boolean {
        var anySelected = false
        for (app in appList) {
            anySelected = anySelected || selectedPackages?.contains(app.packageName) == true
        }
        return anySelected
    }

    /**
     * Reads each App's own isSelected flag rather than selectedPackages; an empty list gives true.
     */
    private fun hasAllSelected(appList: List<App>): Boolean {
        var allSelected = true
        for (app in appList) {
            if (!app.isSelected) {
                allSelected = false
            }
        }
        return allSelected
    }

    private fun loadAppList() {
        val appsList = readWriteAppsList ?: return
        // The callback receives a success flag and the grouped lists; the progress bar is shown
        // and hidden inside it.
        appsList.getAllAppsList { success, appList ->
            binding?.progressBar?.show()
            if (success) {
                // The existing list instance is reused, so it is cleared rather than replaced.
                if (displayedApps == null) {
                    displayedApps = mutableListOf()
                } else {
                    displayedApps?.clear()
                }
                recommendedApps = appList.recommendedList
                installedApps = appList.installedAppsList
                systemApps = appList.systemAppsList
                // This must be assigned before the headers below are built, since hasAnySelected
                // reads it.
                selectedPackages = appList.appsLockedList
                val existingList = displayedApps
                if (existingList != null) {
                    // A header row is marked by viewType 1 and itemType "Header", counts its group
                    // in childCount and is checked when any app in the group is locked. Example: 4
                    // recommended, 10 installed and 2 system apps give 19 rows, with the headers
                    // at indices 0, 5 and 16.
                    val header = App()
                    header.groupName = context?.getString(R.string.recommended)
                    header.viewType = 1
                    header.childCount = recommendedApps?.size ?: 0
                    header.itemType = "Header"
                    header.isSelected = recommendedApps?.let { hasAnySelected(it) } ?: false
                    existingList.add(header)
                }
                recommendedApps?.let { existingList?.addAll(it) }
                if (existingList != null) {
                    val headerItem = App()
                    headerItem.groupName = context?.getString(R.string.installed_apps)
                    headerItem.viewType = 1
                    headerItem.childCount = installedApps?.size ?: 0
                    headerItem.itemType = "Header"
                    headerItem.isSelected = installedApps?.let { hasAnySelected(it) } ?: false
                    existingList.add(headerItem)
                }
                installedApps?.let { existingList?.addAll(it) }
                if (existingList != null) {
                    val headerItem = App()
                    headerItem.groupName = context?.getString(R.string.system_apps)
                    headerItem.viewType = 1
                    headerItem.childCount = systemApps?.size ?: 0
                    headerItem.itemType = "Header"
                    headerItem.isSelected = systemApps?.let { hasAnySelected(it) } ?: false
                    existingList.add(headerItem)
                }
                systemApps?.let { existingList?.addAll(it) }
                // searchResults is refilled with every row, so a reload clears any earlier filter
                // from the list.
                searchResults?.clear()
                // displayedApps was given a list earlier in this same branch, so the assertion
                // holds here.
                searchResults?.addAll(displayedApps!!)
                adapter?.updateData(searchResults, selectedPackages)
                binding?.progressBar?.hide()
            } else {
                // On failure the list is left as it was and the not-found view is shown.
                binding?.progressBar?.hide()
                binding?.appListNotFound?.show()
            }
        }
    }

    /**
     * searchResults is rewritten in place with a case-insensitive substring match on the title,
     * lowercasing both sides with Locale.ROOT; header rows go through the same test. Example:
     * "mes" matches "Messages". An empty query restores every row, and an empty result shows the
     * not-found view.
     */
    private fun filterApps(query: String) {
        searchResults?.clear()
        if (query.isNotEmpty()) {
            val source = displayedApps ?: ArrayList()
            for (app in source) {
                if (app.title.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    searchResults?.add(app)
                }
            }
        } else {
            searchResults?.addAll(displayedApps ?: ArrayList())
        }
        if (searchResults?.size == 0) {
            binding?.appListNotFound?.show()
        } else {
            binding?.appListNotFound?.hide()
        }
        adapter?.notifyDataSetChanged()
    }

    private fun showHappyMoment() {
        // The callback given to PhUtils clears the flag, so a later selection can prompt again.
        if (dialogShowing) return
        dialogShowing = true
        val mainActivity = activity as? AppCompatActivity
        if (mainActivity == null) return
        PhUtils.maybeShowHappyMomentRate(mainActivity, 1000) {
            dialogShowing = false
        }
    }

    /**
     * Each of the three permission rows shows either a grant button or a done icon, depending on
     * the current grant. No dialog appears when the fragment has no context.
     */
    private fun showPermissionDialog() {
        val currentContext = context
        if (currentContext != null) {
            val dialogView = layoutInflater.inflate(R.layout.lollipop_permission, null)
            val builder = MaterialAlertDialogBuilder(currentContext)
            builder.setView(dialogView)
            val drawable = ContextCompat.getDrawable(currentContext, R.drawable.lollipop_permission_bg)
            builder.setBackground(drawable)
            val alertDialog = builder.create()
            val usageAccessButton = dialogView.findViewById<MaterialButton>(R.id.user_access_permit)
            val usageAccessDoneIcon = dialogView.findViewById<ImageView>(R.id.user_access_done)
            val overlayButton = dialogView.findViewById<MaterialButton>(R.id.overlay_permit)
            val overlayDoneIcon = dialogView.findViewById<ImageView>(R.id.overlay_done)
            val notificationButton = dialogView.findViewById<MaterialButton>(R.id.notifications_permit)
            val notificationDoneIcon = dialogView.findViewById<ImageView>(R.id.notifications_done)
            if (!currentContext.hasOverlayPermission()) {
                overlayButton.visibility = View.VISIBLE
                overlayDoneIcon.visibility = View.GONE
            } else {
                overlayDoneIcon.visibility = View.VISIBLE
                overlayButton.visibility = View.GONE
            }
            if (!currentContext.hasUsageStatsPermission()) {
                usageAccessDoneIcon.visibility = View.GONE
                usageAccessButton.visibility = View.VISIBLE
            } else {
                usageAccessDoneIcon.visibility = View.VISIBLE
                usageAccessButton.visibility = View.GONE
            }
            if (!currentContext.hasNotificationPermission()) {
                notificationDoneIcon.visibility = View.GONE
                notificationButton.visibility = View.VISIBLE
            } else {
                notificationDoneIcon.visibility = View.VISIBLE
                notificationButton.visibility = View.GONE
                // Below API 33, notifications are not a runtime permission, so when they are
                // already allowed the whole notification row is hidden.
                if (Build.VERSION.SDK_INT < 33) {
                    dialogView.findViewById<View>(R.id.notifications_card_view).visibility = View.GONE
                }
            }
            usageAccessButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The dialog is dismissed before leaving for settings; the result returns
                    // through the activity's first launcher, and the overlay button uses the
                    // second one.
                    alertDialog.dismiss()
                    PhUtils.openPremiumDialog()
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    (activity as? MainActivity)?.firstResultLauncher?.launch(intent)
                }
            })
            notificationButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    (activity as? MainActivity)?.requestNotificationPermission()
                    alertDialog.dismiss()
                }
            })
            overlayButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    alertDialog.dismiss()
                    PhUtils.openPremiumDialog()
                    // The package: URI opens the overlay setting for this app directly rather than
                    // the full list of apps.
                    val packageUri = Uri.parse("package:${currentContext.packageName}")
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri)
                    (activity as? MainActivity)?.secondResultLauncher?.launch(intent)
                }
            })
            alertDialog.show()
        }
    }

    private fun updateSelection(packageName: String, isChecked: Boolean) {
        // Stores one package's lock state.
        readWriteAppsList?.updateLockedPackage(packageName, isChecked)
    }

    private fun syncLockedApps() {
        Log.d("TAG", "updateListOnService: 1234567")
        // Nothing happens when no lock screen manager is available; otherwise it receives a new
        // ArrayList built from the stored locked list, read after updateSelection so it includes
        // the latest tap.
        val manager = AppLockManager.getInstance().getLockScreenManager() ?: return
        manager.setLockedApps(readWriteAppsList?.readLockedAppList()?.let { ArrayList(it) })
    }

    /**
     * Each header's checked state is recomputed from selectedPackages; rows are matched to a group
     * by comparing groupName with the three header label strings.
     */
    private fun updateSelectAllButton() {
        // Posted to the main thread, where the displayed list is cleared and refilled, so the walk
        // never meets a list that changes under it, and it runs after the tap that called it.
        lifecycleScope.launch(Dispatchers.Main) {
            val recommendedAllSelected = recommendedApps?.let { hasAnySelected(it) }
            val installedAllSelected = installedApps?.let { hasAnySelected(it) }
            val systemAllSelected = systemApps?.let { hasAnySelected(it) }
            val displayedList = displayedApps
            if (displayedList != null) {
                for (app in displayedList) {
                    if (app.groupName == getString(R.string.recommended)) {
                        app.isSelected = recommendedAllSelected!!
                    } else if (app.groupName == getString(R.string.system_apps)) {
                        app.isSelected = systemAllSelected!!
                    } else if (app.groupName == getString(R.string.installed_apps)) {
                        app.isSelected = installedAllSelected!!
                    }
                }
            }
            withContext(Dispatchers.Main) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this, the fragment's menu callbacks would not be called.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.option_menu, menu)
        val intruderMenuItem = menu.findItem(R.id.intruder)
        val currentActivity = activity
        if (currentActivity is MainActivity) {
            // When isPhEnabled is true the plain intruder icon is used, otherwise the
            // premium-marked one. A missing context returns early, which skips the premium entry,
            // the search setup and the super call.
            val drawable: Drawable? = if (currentActivity.isPhEnabled()) {
                val ctx = context ?: return
                ContextCompat.getDrawable(ctx, R.drawable.ic_intruder_icon)
            } else {
                val ctx = context ?: return
                ContextCompat.getDrawable(ctx, R.drawable.ic_intruder_premium_icon)
            }
            intruderMenuItem.setIcon(drawable)
        }
        // The premium entry is hidden for users who already have premium.
        menu.findItem(R.id.get_pro).isVisible = !PhUtils.isPremiumUser
        searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every keystroke refilters the list; returning false leaves the SearchView's default
            // handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                filterApps(newText)
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        val inflatedBinding = FragmentAppLockBinding.inflate(inflater, container, false)
        this.binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding goes with the view, so callbacks arriving after the view is gone find null.
        this.binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.get_pro) {
            val mainActivity = activity as? MainActivity
            if (mainActivity != null) {
                PhUtils.showPremiumPaywall(mainActivity, "from_toolbar")
            }
        } else if (item.itemId == R.id.intruder) {
            (activity as? MainActivity)?.openIntruderPageGated()
        }
        // The super result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu on every resume, so the premium entry and intruder icon reflect any
        // change made while the user was away.
        activity?.invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created once per fragment instance and kept across view recreations.
        if (readWriteAppsList == null) {
            readWriteAppsList = ReadWriteAppsList(context)
        }
        hidePosterView()
        bindClickListeners()
        // Must run before loadAppList, which fills searchResults and hands it to the adapter, both
        // of which are set up here.
        initAllAppsRecyclerView()
        loadAppList()
    }
}
