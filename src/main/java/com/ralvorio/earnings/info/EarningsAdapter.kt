/*
 * Renders a RecyclerView list of EarningsItem rows, choosing one of seven layouts from each item's
 * viewType. getItemViewType reports the enum ordinal, onCreateViewHolder maps that ordinal back to
 * a layout and holder class, and onBindViewHolder passes the item to the holder's bindItem. Only
 * the method and carousel holders get the shared view model. Diffing compares whole items by
 * equality.
 */
package com.ralvorio.earnings.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.earnings.R

class EarningsAdapter(private val viewModel: EarningsViewModel) : ListAdapter<EarningsItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Each constant's ordinal is the Int view type RecyclerView stores, and both sides of the
     * mapping use ordinal, so the two stay in step if constants are reordered.
     */
    enum class ViewType {
        VIEW_TYPE_HEADER,
        VIEW_TYPE_METHOD_WEV,
        VIEW_TYPE_METHOD_LOCATION,
        VIEW_TYPE_DIVIDER,
        VIEW_TYPE_SPACE,
        VIEW_TYPE_CAROUSEL,
        VIEW_TYPE_WARNING
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An ordinal outside the seven constants reaches the else branch and throws, so every
        // constant needs a branch here.
        return when (viewType) {
            ViewType.VIEW_TYPE_HEADER.ordinal -> HeaderViewHolder(inflater.inflate(R.layout.earnings_header_item, parent, false))
            // WEV and location rows share one layout and one MethodViewHolder class.
            ViewType.VIEW_TYPE_METHOD_WEV.ordinal,
            ViewType.VIEW_TYPE_METHOD_LOCATION.ordinal -> MethodViewHolder(inflater.inflate(R.layout.earnings_method_item, parent, false), viewModel)
            ViewType.VIEW_TYPE_DIVIDER.ordinal -> EarningsViewHolder(inflater.inflate(R.layout.earnings_divider_item, parent, false))
            ViewType.VIEW_TYPE_SPACE.ordinal -> SpaceViewHolder(inflater.inflate(R.layout.earnings_space_item, parent, false))
            ViewType.VIEW_TYPE_CAROUSEL.ordinal -> CarouselViewHolder(inflater.inflate(R.layout.earnings_carousel_list_item, parent, false), viewModel)
            ViewType.VIEW_TYPE_WARNING.ordinal -> WarningViewHolder(inflater.inflate(R.layout.cashout_incoming_big_request_warning_item, parent, false))
            else -> throw RuntimeException("Incompatible view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        // The cast applies to every holder, so each class built in onCreateViewHolder must be an
        // EarningsViewHolder or binding throws ClassCastException.
        val earningsViewHolder = holder as EarningsViewHolder
        earningsViewHolder.bindItem(context, item)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<EarningsItem>() {
        /**
         * Identity uses full equality, so any field change makes DiffUtil see a removal plus an
         * insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: EarningsItem, newItem: EarningsItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: EarningsItem, newItem: EarningsItem): Boolean {
            return oldItem == newItem
        }
    }
}
