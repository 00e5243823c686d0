/*
 * Shows EarningsCarouselItem cards with a single layout, filling texts and the icon from the
 * item's resource ids. The item's viewType only decides what the action button does. WEV and
 * location cards call the view model with a true flag, and more-info cards run the lambda passed
 * to the constructor. Diffing compares whole items by equality.
 */
package com.ralvorio.earnings.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.EarningsCarouselItemBinding

class EarningsCarouselAdapter(
    private val viewModel: EarningsViewModel,
    private val onMoreInfoClicked: () -> Unit
) : ListAdapter<EarningsCarouselItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * getItemViewType is not overridden, so these constants never choose a layout and every holder
     * can show any card.
     */
    enum class ViewType {
        VIEW_TYPE_MORE_INFO,
        VIEW_TYPE_WEV,
        VIEW_TYPE_LOCATION
    }

    /**
     * Binding is resolved once per holder and reused on each rebind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = EarningsCarouselItemBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.earnings_carousel_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        // Every holder comes from onCreateViewHolder as this ViewHolder, so the cast matches.
        val viewHolder = holder as ViewHolder

        // The mapping crosses names: the subtitle view gets tab, amount gets title, and the title
        // view gets subTitle.
        viewHolder.binding.subtitle.text = context.getString(item.tab)
        viewHolder.binding.amount.text = context.getString(item.title)
        viewHolder.binding.title.text = context.getString(item.subTitle)
        viewHolder.binding.icon.setImageResource(item.illustration)
        viewHolder.binding.actionButton.text = context.getString(item.buttonTitle)
        // The listener is set again on each bind and captures this item, so a recycled holder acts
        // on the card it last bound.
        viewHolder.binding.actionButton.setDebounceClick {
            // The when covers all three constants without an else, so a new constant must be
            // handled here.
            when (item.viewType) {
                ViewType.VIEW_TYPE_WEV -> {
                    viewModel.gotoWorkEmailFlow(item.wevStatus, true)
                }

                ViewType.VIEW_TYPE_LOCATION -> {
                    viewModel.gotoLocationFlow(true)
                }

                ViewType.VIEW_TYPE_MORE_INFO -> onMoreInfoClicked()
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<EarningsCarouselItem>() {
        override fun areItemsTheSame(oldItem: EarningsCarouselItem, newItem: EarningsCarouselItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: EarningsCarouselItem, newItem: EarningsCarouselItem): Boolean {
            return oldItem == newItem
        }
    }
}
