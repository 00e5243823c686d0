/*
 * Shows a list of BrazeDebugItem values in a RecyclerView as header text rows or clickable
 * buttons, and passes each button click to the listener given at construction. getItemViewType
 * maps the item's subtype to 0 or 1. onCreateViewHolder turns that number into the matching
 * holder, and onBindViewHolder casts the item back to the subtype its holder expects, so these
 * three mappings must stay in step.
 */
package com.ralvorio.tools.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.tools.databinding.DebugButtonBinding
import com.ralvorio.tools.databinding.DebugHeaderBinding

internal class BrazeDebugAdapter(
    internal val listener: (BrazeDebugItem) -> Unit
) : ListAdapter<BrazeDebugItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<BrazeDebugItem>() {
        /**
         * Items with equal titles count as the same row when a new list is diffed.
         */
        override fun areItemsTheSame(
            oldItem: BrazeDebugItem,
            newItem: BrazeDebugItem
        ) = oldItem.title == newItem.title

        /**
         * Contents are judged by title alone, so an item whose title is unchanged is not rebound
         * after submitList.
         */
        override fun areContentsTheSame(
            oldItem: BrazeDebugItem,
            newItem: BrazeDebugItem
        ) = oldItem.title == newItem.title
    }
) {
    // Header maps to 0 and every Button subtype maps to 1; the when needs no else branch because
    // BrazeDebugItem is sealed.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BrazeDebugItem.Header -> 0
        is BrazeDebugItem.Button -> 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> HeaderViewHolder(DebugHeaderBinding.inflate(inflater, parent))
            1 -> ButtonViewHolder(DebugButtonBinding.inflate(inflater, parent))
            else -> error("Unsupported view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> {
                // This cast holds because only Header items get type 0, and type 0 builds a
                // HeaderViewHolder.
                item as BrazeDebugItem.Header
                holder.binding.headerText.text = item.title
            }
            is ButtonViewHolder -> {
                item as BrazeDebugItem.Button
                holder.binding.button.text = item.title
                // The listener is replaced on every bind, so a recycled holder reports the item
                // now bound to it.
                holder.binding.button.setOnClickListener {
                    listener(item)
                }
            }
            else -> error("Unsupported view holder: $holder")
        }
    }

    inner class HeaderViewHolder(
        val binding: DebugHeaderBinding
    ) : RecyclerView.ViewHolder(binding.headerText)

    inner class ButtonViewHolder(
        val binding: DebugButtonBinding
    ) : RecyclerView.ViewHolder(binding.button)
}
