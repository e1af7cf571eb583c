/*
 * Tells list updates that rows with equal icon paths are the same item, and that a row has changed
 * when any data field differs, selection flags included.
 */
package version_3.breakalert

import androidx.recyclerview.widget.DiffUtil

class DiffUtilCallBack : DiffUtil.ItemCallback<HiddenItem>() {
    override fun areItemsTheSame(oldItem: HiddenItem, newItem: HiddenItem): Boolean {
        return oldItem.iconPath.equals(newItem.iconPath, ignoreCase = false)
    }

    override fun areContentsTheSame(oldItem: HiddenItem, newItem: HiddenItem): Boolean {
        return oldItem == newItem
    }
}
