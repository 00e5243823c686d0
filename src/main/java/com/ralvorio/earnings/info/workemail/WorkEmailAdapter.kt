/*
 * Shows WorkEmailItem rows in a RecyclerView as a ListAdapter. Each item's viewType ordinal is its
 * view type int, and onCreateViewHolder maps that int to a layout and holder. Header, work email
 * and warning holders receive the view model so their clicks reach it, while divider and
 * stay-tuned rows use the plain base holder. Binding always goes through ViewHolder.bind with the
 * row's own context.
 */
package com.ralvorio.earnings.info.workemail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.earnings.R

class WorkEmailAdapter(
    val viewModel: WorkEmailViewModel
) : ListAdapter<WorkEmailItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Ordinals act as the view type ints on both sides, so reordering entries is consistent but
     * changes the numbers.
     */
    enum class ViewType {
        VIEW_TYPE_HEADER,
        VIEW_TYPE_METHOD,
        VIEW_TYPE_DIVIDER,
        VIEW_TYPE_WORK_EMAIL,
        VIEW_TYPE_SPACE,
        VIEW_TYPE_STAY_TUNED,
        VIEW_TYPE_WARNING
    }

    override fun getItemViewType(position: Int) = getItem(position).viewType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ViewHolder subclasses.
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        viewHolder.bind(viewHolder.itemView.context, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context).let {
        // An int that matches no ordinal throws.
        when (viewType) {
            ViewType.VIEW_TYPE_METHOD.ordinal -> MethodViewHolder(it.inflate(R.layout.viewholder_earnings_method, parent, false))
            ViewType.VIEW_TYPE_HEADER.ordinal -> HeaderViewHolder(it.inflate(R.layout.viewholder_earnings_header, parent, false), viewModel)
            ViewType.VIEW_TYPE_DIVIDER.ordinal -> ViewHolder(it.inflate(R.layout.viewholder_earnings_divider, parent, false))
            ViewType.VIEW_TYPE_WORK_EMAIL.ordinal -> WorkEmailViewHolder(it.inflate(R.layout.viewholder_work_email, parent, false), viewModel)
            ViewType.VIEW_TYPE_SPACE.ordinal -> SpaceViewHolder(it.inflate(R.layout.viewholder_earnings_empty_space, parent, false))
            ViewType.VIEW_TYPE_STAY_TUNED.ordinal -> ViewHolder(it.inflate(2131559105, parent, false))
            ViewType.VIEW_TYPE_WARNING.ordinal -> WarningViewHolder(it.inflate(R.layout.viewholder_earnings_warning, parent, false), viewModel)
            else -> throw RuntimeException("Incompatible view type")
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<WorkEmailItem>() {
        /**
         * Identity is full equality, so an item with any changed field counts as a different item
         * to DiffUtil.
         */
        override fun areItemsTheSame(oldItem: WorkEmailItem, newItem: WorkEmailItem) = oldItem == newItem

        /**
         * Reached only for items already judged equal, so with this equality it is true there.
         */
        override fun areContentsTheSame(oldItem: WorkEmailItem, newItem: WorkEmailItem) = oldItem == newItem
    }
}
