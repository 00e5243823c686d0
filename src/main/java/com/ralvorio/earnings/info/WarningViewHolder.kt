/*
 * Binds a warning row: title, message text and message visibility come from the item, the
 * background is the item's drawable resource, and both icons are hidden whatever the item holds.
 */
package com.ralvorio.earnings.info

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.ralvorio.earnings.databinding.ViewholderEarningsWarningBinding
import com.ralvorio.ui.util.style.setStyledText

class WarningViewHolder(view: View) : EarningsViewHolder(view) {
    private val binding = ViewholderEarningsWarningBinding.bind(itemView)

    override fun bindItem(
        context: Context,
        item: EarningsItem
    ) = with(binding) {
        title.setStyledText(item.title)
        message.setStyledText(item.subTitle)
        message.visibility = item.subTitleVisibility

        itemView.background = context.getDrawable(item.background)

        // Both icons are hidden on every bind, so no item can show them through this holder.
        icon.isVisible = false
        warningIcon.isVisible = false
    }
}
