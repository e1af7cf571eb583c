/*
 * Backs a RecyclerView that lists apps as a mix of header rows and regular rows, and can be
 * searched by title. updateData loads the full list and the set of selected package names. The
 * Filter narrows that full list into filteredApps, and that filtered list is the only one the item
 * count, view types and binding read. Each item's viewType is turned into a layout id, which
 * onCreateViewHolder uses to pick the holder class; both holder kinds receive this adapter.
 */
package info.androidhive.slidingmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.AppListItemBinding
import pnd.app2.vault5.databinding.AppListItemHeaderBinding
import temp.applock.smart.App
import java.util.Locale

class AppListAdapter(val context: Context? = null) : RecyclerView.Adapter<AppliesContainerViewHolder>(),
    Filterable {

    /**
     * Full, unfiltered list; every search starts from it, so it is never narrowed itself.
     */
    var apps: List<App>? = null
        private set
    var filteredApps: List<App>? = null
    /**
     * Package names treated as selected; updateData replaces the whole set rather than merging
     * into it.
     */
    var selectedPackages: HashSet<String>? = null
        private set
    var onAppChecked: ((app: App?, position: Int, isFromHeader: Boolean, isCheck: Boolean) -> Unit)? = null
    var onHeaderToggle: ((position: Int, packageName: String, isCheck: Boolean) -> Unit)? = null

    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
        private set

    override fun getFilter() = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val key = charSequence.toString()
            // An empty key returns apps itself, so the full list comes back with its headers.
            // Otherwise header rows stay only if their own title matches. Case is ignored: key
            // "Ma" becomes "ma" and matches "Maps". If apps is null, any non-empty key gives an
            // empty list.
            val results =
                if (key.isEmpty()) apps else (apps ?: ArrayList()).filterTo(ArrayList()) {
                    it.title.lowercase(Locale.ROOT)
                        .contains(key.lowercase(Locale.ROOT))
                }
            val filterResults = FilterResults()
            filterResults.values = results
            return filterResults
        }

        // The filtered list is assigned here, on the main thread, right before the redraw.
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            filteredApps = filterResults.values as List<App>?
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // A null filtered list shows zero rows.
        return filteredApps?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // View type 1 marks a header row, 0 a regular app row
        return when (filteredApps?.get(position)?.viewType) {
            // The layout id doubles as the view type, so onCreateViewHolder can switch on the same
            // value.
            1 -> R.layout.app_list_item_header
            0 -> R.layout.app_list_item
            else -> throw IllegalArgumentException("Invalid view type provide")
        }
    }

    override fun onBindViewHolder(holder: AppliesContainerViewHolder, position: Int) {
        if (holder is AppliesContainerViewHolder.AppListViewHolder)
            holder.updateUi(filteredApps?.get(position))
        else if (holder is AppliesContainerViewHolder.HeaderViewHolder) {
            holder.bind(filteredApps?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppliesContainerViewHolder {
        return when (viewType) {
            R.layout.app_list_item_header -> {
                val binding = DataBindingUtil.inflate<AppListItemHeaderBinding>(
                    LayoutInflater.from(parent.context), R.layout.app_list_item_header, parent, false
                )
                AppliesContainerViewHolder.HeaderViewHolder(binding, this)
            }

            R.layout.app_list_item -> {
                val binding = DataBindingUtil.inflate<AppListItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.app_list_item, parent, false
                )
                AppliesContainerViewHolder.AppListViewHolder(binding, this)
            }

            else -> throw IllegalArgumentException("Invalid view type provide")
        }
    }

    /**
     * A null list keeps the current lists. A non-null list resets both lists, which drops any
     * active filter. selectedCount always replaces the set, even when it is null.
     */
    fun updateData(list: List<App>?, selectedCount: HashSet<String>?) {
        if (list != null) {
            this.apps = list
            this.filteredApps = list
        }
        this.selectedPackages = selectedCount
    }
}
