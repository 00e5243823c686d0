/*
 * Fills one warning row from a LocationItem: background, status icon, styled title and message
 * with their visibilities, and a tinted chevron, then sends taps to the view model.
 */
package com.ralvorio.earnings.info.gps

import android.content.Context
import android.view.View
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.earnings.databinding.ViewholderEarningsWarningBinding
import com.ralvorio.ui.util.extensions.tint
import com.ralvorio.ui.util.style.setStyledText

class WarningViewHolder(
    view: View,
    val viewModel: LocationViewModel
) : ViewHolder(view) {

    val binding = ViewholderEarningsWarningBinding.bind(itemView)

    override fun bind(context: Context, item: LocationItem) {
        itemView.background = context.getDrawable(item.background)

        binding.icon.setImageResource(item.statusIconDrawable)

        binding.title.also {
            it.setStyledText(item.title)
            it.visibility = item.titleVisibility
        }

        binding.message.also {
            it.setStyledText(item.subTitle)
            it.visibility = item.subTitleVisibility
        }

        // The chevron drawable is fetched on every bind and tinted with the item's chevronColor
        // before it is shown.
        val chevron = context.getDrawable(2131232759)
        tint(chevron, context, item.chevronColor)
        binding.warningIcon.apply {
            setImageDrawable(chevron)
            visibility = item.chevronVisibility
        }

        // The click lambda captures the item bound now, so a recycled row reports the item it
        // currently shows.
        itemView.setDebounceClick {
            viewModel.onItemClicked(item)
        }
    }
}
