/*
 * Binds a header row, applying the item's text appearance to the title and subtitle before setting
 * their styled text, and taking the subtitle's visibility from the item, so a header can hide its
 * label.
 */
package com.ralvorio.earnings.info

import android.content.Context
import android.view.View
import com.ralvorio.earnings.databinding.ViewholderEarningsHeaderBinding
import com.ralvorio.ui.util.style.setStyledText

class HeaderViewHolder(
    view: View
) : EarningsViewHolder(view) {
    private val binding = ViewholderEarningsHeaderBinding.bind(itemView)

    override fun bindItem(
        context: Context,
        item: EarningsItem
    ) {
        binding.title.run {
            setTextAppearance(item.titleStyle)
            setStyledText(item.title)
        }
        binding.label.run {
            setTextAppearance(item.subTitleStyle)
            setStyledText(item.subTitle)
            visibility = item.subTitleVisibility
        }
    }
}
