/*
 * Shows a list of HiddenItem rows, each bound by a BreakingAlertItemViewHolder that reads
 * selection mode, the activity and the items list back from this adapter. updateItems must run
 * first: it stores the activity the holder needs to load images, and it submits a copy of the
 * list. Clicks and selectAll index into that same copy. Selection state lives on the items
 * themselves, so changing a flag and notifying its position is enough to redraw a row.
 */
package version_3.breakalert

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.ListofhiddenpicBinding

class BreakingAlertAdapter :
    ListAdapter<HiddenItem, BreakingAlertViewHolder>(DiffUtilCallBack()) {

    var activity: Activity? = null
        private set
    var items: MutableList<HiddenItem>? = null
        private set
    var onItemClick: ((HiddenItem) -> Unit)? = null
    var onItemCheck: ((Boolean?, HiddenItem?) -> Unit)? = null

    private var selectedCount = 0
    var selectionMode = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BreakingAlertViewHolder {
        // The layout id doubles as the view type, and getItemViewType returns only that id.
        return when (viewType) {
            R.layout.listofhiddenpic -> {
                val binding = DataBindingUtil.inflate<ListofhiddenpicBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.listofhiddenpic,
                    parent,
                    false
                )
                BreakingAlertViewHolder.BreakingAlertItemViewHolder(binding, this)
            }

            else -> throw IllegalArgumentException("Invalid view type provide")
        }
    }

    override fun onBindViewHolder(holder: BreakingAlertViewHolder, position: Int) {
        when (holder) {
            is BreakingAlertViewHolder.BreakingAlertItemViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            else -> R.layout.listofhiddenpic
        }
    }

    fun updateItems(inputList: MutableList<HiddenItem>?, activity: Activity) {
        this.activity = activity
        // Copied so later changes to the caller's list do not reach the list submitted here.
        this.items = inputList?.toMutableList()
        submitList(items)
    }

    fun selectAll(select: Boolean) {
        selectedCount = 0
        items?.forEachIndexed { index, hiddenItem ->
            hiddenItem.isItemSelected = select
            notifyItemChanged(index)
        }
    }
}
