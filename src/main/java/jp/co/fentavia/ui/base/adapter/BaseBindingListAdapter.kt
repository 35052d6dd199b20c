package jp.co.fentavia.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.co.fentavia.BR

/**
 * A ListAdapter whose view type is the row's layout id (subclasses override getItemViewType).
 * Each row's binding gets the item as its variable "item"; a tap on the row goes to the listener.
 * Subclasses that override onBindViewHolder call super first.
 */
abstract class BaseBindingListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val listener: BaseItemClickListener<T>? = null
) : ListAdapter<T, BaseBindingViewHolder<T>>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<T> {
        return BaseBindingViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<T>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(BR.item, item)
        listener?.let { listener ->
            holder.binding.root.setOnClickListener {
                listener.onItemClick(item, holder.bindingAdapterPosition)
            }
        }
        holder.binding.executePendingBindings()
    }
}
