/*
 * Shows a list of LocationItem rows of several kinds in a RecyclerView. Each item's viewType
 * ordinal is used as the RecyclerView view type, and onCreateViewHolder turns that number back
 * into a layout and a holder class. onBindViewHolder then passes the item and the row's context to
 * the holder's bind. The header, location and warning holders get the shared view model so their
 * clicks can reach it. List updates are diffed using plain item equality.
 */
package com.ralvorio.earnings.info.gps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralvorio.earnings.R

class LocationAdapter(private val viewModel: LocationViewModel) :
    ListAdapter<LocationItem, ViewHolder>(ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // The ordinal is read here and compared again in onCreateViewHolder, so both sides always
        // agree. Reordering the enum changes the numbers but does not break the mapping.
        return getItem(position).viewType.ordinal
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(holder.itemView.context, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {

            ViewType.VIEW_TYPE_HEADER.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_earnings_header, parent, false)
                return HeaderViewHolder(view, viewModel)
            }

            ViewType.VIEW_TYPE_DIVIDER.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_earnings_divider, parent, false)
                return ViewHolder(view)
            }

            ViewType.VIEW_TYPE_LOCATION.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_earnings_location, parent, false)
                return LocationViewHolder(view, viewModel)
            }

            ViewType.VIEW_TYPE_SPACE.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_earnings_space, parent, false)
                return SpaceViewHolder(view)
            }

            ViewType.VIEW_TYPE_WARNING.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_earnings_warning, parent, false)
                return WarningViewHolder(view, viewModel)
            }

            // This type uses the same layout and holder as VIEW_TYPE_WARNING. Because it is a
            // separate view type, RecyclerView keeps its holders in their own recycle pool.
            ViewType.VIEW_TYPE_WORK_LOCATION_WARNING.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_earnings_warning, parent, false)
                return WarningViewHolder(view, viewModel)
            }

            ViewType.VIEW_TYPE_METHOD.ordinal -> {
                val view = inflater.inflate(R.layout.viewholder_earnings_method, parent, false)
                return MethodViewHolder(view)
            }

            else -> {
                // Every ViewType ordinal has a branch above, so this branch can only be reached by
                // a type number that getItemViewType never returns.
                throw RuntimeException("Incompatible view type")
            }
        }
    }

    enum class ViewType() {
        VIEW_TYPE_HEADER,
        VIEW_TYPE_METHOD,
        VIEW_TYPE_DIVIDER,
        VIEW_TYPE_LOCATION,
        VIEW_TYPE_SPACE,
        VIEW_TYPE_WARNING,
        VIEW_TYPE_WORK_LOCATION_WARNING,
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<LocationItem>() {

        /**
         * Identity is full equality, so an item with any changed field counts as a different item.
         * It is removed and inserted again rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: LocationItem, newItem: LocationItem): Boolean {
            return oldItem == newItem
        }

        /**
         * This is only called after areItemsTheSame returned true, and both checks use the same
         * equality, so it always returns true.
         */
        override fun areContentsTheSame(oldItem: LocationItem, newItem: LocationItem): Boolean {
            return oldItem == newItem
        }

    }

}
