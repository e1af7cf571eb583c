package com.allmailaccess.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of version_3.adapter.BaseAdapter: binding an item hands it, its position and the row's binding to bindAction. */
class BaseViewHolder<T>(
    private val binding: ViewBinding?,
    private val bindAction: ((T, Int, ViewBinding) -> Unit)?
) : RecyclerView.ViewHolder(binding!!.root) {
    fun bind(item: T) {
        // The position is read at bind time. With a null bindAction, binding does nothing.
        bindAction?.invoke(item, bindingAdapterPosition, binding!!)
    }
}
