/*
 * Binds a warning row. The background and status icon come from the item, while the title and
 * message use fixed red colour tokens and take their text and visibility from the item. The
 * warning icon is tinted with the item's chevronColor and follows its chevronVisibility. A tap
 * anywhere on the row is forwarded to the view model.
 */
package com.ralvorio.earnings.info.workemail

import android.content.Context
import android.view.View
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.ViewholderEarningsWarningBinding
import com.ralvorio.ui.util.extensions.tint
import com.ralvorio.ui.util.style.setStyledText

class WarningViewHolder(
    view: View,
    val viewModel: WorkEmailViewModel
) : ViewHolder(view) {

    val binding = ViewholderEarningsWarningBinding.bind(itemView)

    override fun bind(context: Context, item: WorkEmailItem) {
        binding.apply {
            itemView.apply {
                // Resolves the item's drawable resource on every bind, so a recycled holder picks
                // up the new item's background.
                background = context.getDrawable(item.background)
                icon.setImageResource(item.statusIconDrawable)
            }
            title.apply {
                // The colour stays fixed whatever the item holds; only text and visibility vary.
                setTextColor(context.getColor(R.color.ds_color_token_red_1))
                setStyledText(item.title)
                visibility = item.titleVisibility
            }
            message.apply {
                setTextColor(context.getColor(R.color.ds_color_token_red_8))
                setStyledText(item.subTitle)
                visibility = item.subTitleVisibility
            }
            warningIcon.apply {
                setImageDrawable(
                    context.getDrawable(R.drawable.ic_warning).apply {
                        // The tint is applied before the drawable is set on the view.
                        tint(this, context, item.chevronColor)
                    }
                )
                visibility = item.chevronVisibility
            }
            // Set again on each bind so the click carries the item now shown, not the one bound
            // before recycling.
            itemView.setDebounceClick { viewModel.onItemClicked(item) }
        }
    }
}
