/*
 * Shows the hidden items stored in the break-alert database as a list, with selection, delete and
 * share actions. onViewCreated builds the preference, database and adapter once, then loads data
 * and wires the listeners, and onResume loads again. Each load reads the rows on the IO dispatcher
 * in reversed order, marks unviewed rows as viewed, then on the main thread clears the selection,
 * sets the total label, fills the adapter and hides the action buttons. Adapter check callbacks
 * keep selectedItems and selectedCount in step and report the count to the host activity. Deletes
 * run on IO and end with a fresh load.
 */
package version_3.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import info.androidhive.slidingmenu.FragmentContainerActivity
import info.androidhive.slidingmenu.service.hide
import info.androidhive.slidingmenu.service.show
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.BreakinFragmentBinding
import utils.ph.PhUtils
import version_3.bottomsheet.BreakingAlertTutorialFragment
import version_3.breakalert.BreakingAlertAdapter
import version_3.breakalert.BreakingAlertSetting
import version_3.breakalert.HiddenImageActivity
import version_3.breakalert.HiddenItem
import version_3.breakalert.MyDataBase
import version_3.breakalert.Preference
import version_3.breakalert.Utility

class BreakAlertFragment : Fragment() {

    /**
     * Counted separately from selectedItems. Check callbacks add or subtract one, and select-all
     * sets it to totalCount.
     */
    private var selectedCount = 0
    private var totalCount = 0
    private var allSelected = false
    /**
     * Gates the delete dialog. Any check callback sets it true, and it is cleared by
     * updateActionViews(false) and by a confirmed delete.
     */
    private var selectionMode = false

    private lateinit var adapter: BreakingAlertAdapter
    private lateinit var preference: Preference
    private lateinit var database: MyDataBase
    /**
     * After a load this points to the same list object as allItems.
     */
    private var displayItems: MutableList<HiddenItem>? = null
    private var allItems: MutableList<HiddenItem>? = null
    private val selectedItems: MutableList<HiddenItem> = mutableListOf()

    /**
     * Set only when the host is a FragmentContainerActivity; otherwise count reports are dropped.
     */
    private var listener: OnItemCountListener? = null

    private var binding: BreakinFragmentBinding? = null

    override fun onAttach(context: Context) {
        if (context is FragmentContainerActivity) {
            listener = context
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BreakinFragmentBinding.inflate(layoutInflater)
        return binding?.root
    }


    override fun onResume() {
        super.onResume()
        // On first display both onViewCreated and onResume start a load. Later resumes, such as
        // returning from settings or the image screen, refresh the list.
        loadDataFromDb()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guards keep the same instances when the view is destroyed and recreated while the
        // fragment lives on.
        if (!::preference.isInitialized) preference = Preference(activity)
        if (!::database.isInitialized) database = MyDataBase(activity)
        if (!::adapter.isInitialized) adapter = BreakingAlertAdapter()

        loadDataFromDb()
        setupListeners()
    }

    /**
     * Interface for communication between Fragment and Activity
     */
    interface OnItemCountListener {
        fun onCountChanged(count: Int)
    }

    /**
     * Whether items are currently being selected
     */
    fun isSelectionMode(): Boolean = selectionMode

    /**
     * Load data from DB and update UI
     */
    private fun loadDataFromDb() = lifecycleScope.launch(Dispatchers.IO) {
        displayItems = mutableListOf()
        allItems = mutableListOf()

        allItems = database.getAllHiddenItems()
        // The list is shown in the reverse of the order the database returns it.
        allItems?.reverse()
        // Launched as its own coroutine and not awaited, so the viewed flags may still be written
        // while the UI updates.
        updateDataInDb()

        displayItems = allItems
        totalCount = allItems?.size ?: 0
        selectedCount = 0

        // All view and selection changes happen on the main thread.
        withContext(Dispatchers.Main) {
            // Selected rows may be gone after a delete, so a reload starts a new selection.
            selectedItems.clear()
            // Produces text such as "Total : 5", with the part from the colon onward coloured.
            binding?.totalTxt?.text =
                buildColoredLabel("${context?.resources?.getString(R.string.total_record)} : $totalCount")

            // If the fragment has no activity, the rest of this block is skipped, including the
            // button reset.
            adapter.updateItems(allItems, activity ?: return@withContext)
            adapter.updateItems(allItems, activity ?: return@withContext)
            binding?.recyclerView?.adapter = adapter
            // Passing false hides the action buttons, ends selection mode and reports -1 to the
            // host.
            updateActionViews(false)

            binding?.let { if (totalCount == 0) it.howItWorkView.show() else it.howItWorkView.hide() }
        }
    }

    /**
     * Show tutorial dialog
     */
    private fun showTutorial(view: View) {
        BreakingAlertTutorialFragment().show(childFragmentManager, "Show")
    }

    /**
     * Open settings for Break Alert
     */
    private fun openSettings(view: View) {
        activity?.startActivity(Intent(activity, BreakingAlertSetting::class.java))
    }

    /**
     * Show delete confirmation dialog
     */
    private fun showDeleteDialog(view: View) {
        if (selectionMode) {
            activity?.let { act ->
                val builder = MaterialAlertDialogBuilder(act).apply {
                    setTitle(resources.getString(R.string.delete_image))
                    setMessage(resources.getString(R.string.photo_delete_msg))
                        .setPositiveButton(resources.getString(R.string.yes)) { dialog, which ->
                            dialog.dismiss()
                            deleteImage()
                            // The reload started by deleteImage also clears the selection, but
                            // this flag drops at once.
                            selectionMode = false
                        }
                        .setNegativeButton(resources.getString(R.string.no)) { dialog, which ->
                            dialog.cancel()
                        }
                }
                builder.create().show()
            }
        } else {
            Toast.makeText(activity, "Please Select image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Delete selected images
     */
    private fun deleteImage() = lifecycleScope.launch(Dispatchers.IO) {
        for (item in selectedItems) {
            // The stored path is parsed as a Uri and resolved to a file path through Utility
            // before deletion.
            val file = File(Utility.getFilePath(activity, Uri.parse(item.iconPath)))
            // The row goes with its picture, and also when the picture is already gone.
            if (!file.exists() || file.delete()) {
                database.deleteByAppIcon(item.iconPath)
            }
        }
        // This starts a new load, which clears selectedItems on the main thread after the loop has
        // finished.
        loadDataFromDb()
    }


    /**
     * Select or deselect all items
     */
    private fun toggleSelectAll(view: View) {
        allSelected = !allSelected

        if (allSelected) {
            selectedCount = totalCount
            selectedItems.clear()
            // If allItems is null, the method returns here with the flag flipped but the label and
            // adapter left unchanged.
            selectedItems.addAll(allItems ?: return)

            listener?.onCountChanged(selectedCount)
        } else {
            selectedCount = 0
            selectedItems.clear()

            listener?.onCountChanged(selectedCount)
        }

        binding?.selectAll?.text =
            if (allSelected) getString(R.string.un_select) else getString(R.string.select_all)

        // The adapter's own checked state follows the flag, so the rows match selectedItems.
        adapter.selectAll(allSelected)
    }

    /**
     * Share selected images
     */
    private fun shareSelected(view: View) {
        val uriList = ArrayList<Uri>()

        for (item in selectedItems) {
            // Rows without a path are skipped. If there is no context, the item is skipped by the
            // continue.
            if (item.iconPath == null) continue
            val imageFile = File(item.iconPath)

            // The authority must match a FileProvider declared for this app. getUriForFile throws
            // if the file lies outside that provider's configured paths.
            val uri = FileProvider.getUriForFile(
                context ?: continue,
                "pnd.app2.vault5.fileprovider", imageFile
            )
            uriList.add(uri)
        }

        // Called even when uriList is empty.
        shareImages(uriList)
    }

    /**
     * Reset selection state
     */
    fun resetSelection(refreshUi: Boolean) {
        // Open to the host. With refreshUi true the action buttons stay visible; with false
        // selection mode is left entirely.
        selectedCount = 0
        selectedItems.clear()
        adapter.selectAll(false)
        allSelected = false
        binding?.selectAll?.text = getString(R.string.select_all)
        updateActionViews(refreshUi)
    }

    /**
     * Set up all listeners for views and adapter
     */
    fun setupListeners() {
        adapter.onItemClick = { item ->
            Intent(activity, HiddenImageActivity::class.java).apply {
                putExtra("hidden_image", item.iconPath)
                startActivity(this)
            }
        }

        // Every check event turns selection mode on, even an uncheck.
        adapter.onItemCheck = { isCheck, item ->
            setSelectionMode(true)
            if (isCheck == true) {
                // For example, checking two rows gives 2, and unchecking one of them gives 1,
                // which is then sent to the host.
                selectedCount++
                item?.let { selectedItems.add(it) }
            } else {
                selectedCount--
                item?.let { selectedItems.remove(it) }
            }
            updateActionViews(true)
            listener?.onCountChanged(selectedCount)
        }

        binding?.apply {
            howItWork.setOnClickListener { showTutorial(it) }
            btnSetting.setOnClickListener { openSettings(it) }
            btnDelete.setOnClickListener { showDeleteDialog(it) }
            selectAll.setOnClickListener { toggleSelectAll(it) }
            btnShare.setOnClickListener { shareSelected(it) }
        }
    }


    /**
     * Update visibility and text of action buttons
     */
    private fun updateActionViews(visible: Boolean) {
        // True shows select, share and delete. False restores settings and the total label.
        if (visible) {
            binding?.apply {
                selectAll.show()
                btnSetting.hide()
                totalTxt.hide()
                btnShare.show()
                btnDelete.show()
            }
        } else {
            binding?.apply {
                btnSetting.show()
                totalTxt.show()
                selectAll.hide()
                btnShare.hide()
                btnDelete.hide()
            }
            selectionMode = false
            // -1 tells the host that selection has ended, which is different from a count of zero.
            listener?.onCountChanged(-1)
            adapter.selectionMode = false
            // Redraws every row with the adapter's selection mode off.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Set selection mode state
     */
    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
    }

    /**
     * Build spannable string for colored label
     */
    private fun buildColoredLabel(text: String) = SpannableString(text).apply {
        // The span runs from the colon to the end. For "Total : 7" the colon is at index 6, so
        // characters 6 to 9 are coloured. Text without a colon would give a start of -1, which
        // setSpan rejects.
        setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context ?: requireContext(), R.color.colorPrimary
                )
            ), text.indexOf(":"), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Share images using system share dialog
     */
    fun shareImages(uris: ArrayList<Uri>) {
        val shareIntent = Intent().apply {
            // Lets the receiving app read the content URIs from the FileProvider.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            action = Intent.ACTION_SEND_MULTIPLE
            putExtra(Intent.EXTRA_STREAM, uris)
            // A wildcard type lets any receiver that accepts multiple streams appear in the
            // chooser.
            type = "*/*"
        }
        val chooser = Intent.createChooser(shareIntent, "Share Image")
        PhUtils.openPremiumDialog()
        startActivity(chooser)
    }

    /**
     * Mark all items as viewed in DB
     */
    private fun updateDataInDb() = lifecycleScope.launch(Dispatchers.IO) {
        // Changes both the in-memory flag and the database row, and only for unviewed items, so
        // repeated loads write nothing for rows already marked viewed.
        allItems?.forEach { item ->
            if (!item.isImageViewed) {
                item.isImageViewed = true
                database.updateViewPicture(true, item.iconPath)
            }
        }
    }
}
