/*
 * Generic RecyclerView adapter whose behaviour comes from nullable lambdas set on its properties:
 * the item list, the binding factory, the bind action, the view-type mapping and the filter. Each
 * unset callback falls back to a neutral result, which is zero items, view type 0 or a null
 * filter. The binding and the bind action are passed on to BaseViewHolder.
 */
package version_3.adapter

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allmailaccess.adapter.BaseViewHolder

class BaseAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>(), Filterable {
    var items: List<T>? = null
    var bindAction: ((T, Int, ViewBinding) -> Unit)? = null
    var bindingFactory: ((parent: ViewGroup, viewType: Int) -> ViewBinding)? = null
    var viewTypeProvider: ((Int) -> Int)? = null
    var filterProvider: (() -> Filter)? = null

    override fun getItemCount(): Int {
         return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // Binding stops here when items is null or the element at this position is null.
        val item = items?.get(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return BaseViewHolder(bindingFactory?.invoke(parent, viewType), bindAction)
    }

    override fun getFilter(): Filter? {
        return filterProvider?.invoke()
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeProvider?.invoke(position) ?: 0
    }
}
