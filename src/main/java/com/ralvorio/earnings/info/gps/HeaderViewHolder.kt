/*
 * Shows the header row of the location list, with the title, the subtitle and the subtitle's
 * visibility all taken from one LocationItem.
 */
package com.ralvorio.earnings.info.gps

import android.content.Context
import android.view.View
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.earnings.databinding.ViewholderEarningsHeaderBinding
import com.ralvorio.ui.util.style.setStyledText

/**
 * Binds the header row. The subtitle click hands the bound item to the view model's onSubTitleClick.
 */
class HeaderViewHolder(view: View, private val viewModel: LocationViewModel) : ViewHolder(view) {

    /**
     * The binding is made once per holder from itemView and then reused each time the holder is
     * rebound to another item.
     */
    private val binding = ViewholderEarningsHeaderBinding.bind(itemView)

    override fun bind(context: Context, item: LocationItem) {
        with(binding) {
            title.setStyledText(item.title)

            label.apply {
                setStyledText(item.subTitle)
                visibility = item.subTitleVisibility
                // The click handler is set again on every bind, so it refers to the item bound now
                // and not to one from an earlier use of this recycled holder.
                setDebounceClick {
                    viewModel.onSubTitleClick(item)
                }
            }

        }
    }

}
