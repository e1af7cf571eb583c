/*
 * Binds one HiddenItem row and turns its taps into either an item click or a selection change,
 * taking selection mode, the activity, the callbacks and the items list from the adapter. A long
 * press enters selection mode and selects the pressed row. After that, taps flip a row's selection
 * instead of opening it. Selection is stored on the item and shown by rebinding its position.
 */
package version_3.breakalert

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import info.androidhive.slidingmenu.service.formatDate
import info.androidhive.slidingmenu.service.getAppIcon
import info.androidhive.slidingmenu.service.formatTime
import info.androidhive.slidingmenu.service.hide
import info.androidhive.slidingmenu.service.show
import pnd.app2.vault5.databinding.ListofhiddenpicBinding

sealed class BreakingAlertViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class BreakingAlertItemViewHolder(
        private val binding: ListofhiddenpicBinding,
        private val breakingAlertAdapter: BreakingAlertAdapter
    ) : BreakingAlertViewHolder(binding), View.OnClickListener,
        View.OnLongClickListener {

        @SuppressLint("SetTextI18n")
        fun bind(hiddenItem: HiddenItem) {

            // The install timestamp supplies both the date and the time labels.
            val date = hiddenItem.install
            binding.date.text = formatDate(date)
            binding.time.text = formatTime(date)

            if (breakingAlertAdapter.selectionMode)
                binding.checkBox.show()
            else
                binding.checkBox.hide()

            binding.checkBox.isChecked = hiddenItem.isItemSelected

            // Without an activity, or further down without a package name, binding stops before
            // the icons, the name and the click listeners are set.
            val context = breakingAlertAdapter.activity?.applicationContext ?: return
            Glide.with(context).load(hiddenItem.iconPath).into(binding.imageView)
            // A null or uninstalled package gives no icon.
            binding.appIcon.setImageDrawable(binding.root.context.getAppIcon(hiddenItem.pkgName))
            binding.appName.text = getAppName(hiddenItem.pkgName ?:return)

            binding.checkBox.setOnClickListener(this)
            binding.rootLayout.setOnClickListener(this)
            binding.rootLayout.setOnLongClickListener(this)
        }

        @SuppressLint("QueryPermissionsNeeded")
        private fun getAppName(packageName: String): String? {
            val packageManager = binding.root.context.packageManager
            // An uninstalled package has no label; a styled label is read as its text.
            val ai = runCatching { packageManager?.getApplicationInfo(packageName, 0) }.getOrNull()
            return ai?.let { binding.root.context?.packageManager?.getApplicationLabel(it)?.toString() }
        }




        /**
         * Selects the pressed row and redraws every row so all checkboxes appear. It returns true
         * to consume the press, and false once selection mode is already on.
         */
        override fun onLongClick(view: View?): Boolean {
            return if (!breakingAlertAdapter.selectionMode) {
                breakingAlertAdapter.selectionMode = true
                onCheckChanged(true)
                breakingAlertAdapter.notifyDataSetChanged()
                true
            } else false
        }

        /**
         * Rows are looked up by adapter position in the adapter's items list, which is the same
         * list the adapter submitted.
         */
        override fun onClick(view: View?) {
            if (!breakingAlertAdapter.selectionMode)
                breakingAlertAdapter.onItemClick?.let { onItemClick ->
                    breakingAlertAdapter.items?.get(absoluteAdapterPosition)?.let { onItemClick(it) }
                }
            else {
                breakingAlertAdapter.items?.get(absoluteAdapterPosition)?.let {
                    onCheckChanged(!it.isItemSelected)
                }
            }
        }

        /**
         * The row is redrawn from the item's new flag. onItemCheck is still called when no item is
         * found, with a null item.
         */
        private fun onCheckChanged(isChecked: Boolean?) {
            val item = breakingAlertAdapter.items?.get(absoluteAdapterPosition)
            item?.let {
                it.isItemSelected = isChecked ?: false
                breakingAlertAdapter.notifyItemChanged(absoluteAdapterPosition)
            }
            breakingAlertAdapter .onItemCheck?.invoke(isChecked, item)
        }
    }

}
