package com.ralvorio.earnings.info.workemail

import android.content.Context
import android.view.View
import com.ralvorio.earnings.databinding.ViewholderEarningsMethodBinding
import com.ralvorio.ui.util.style.setStyledText

class MethodViewHolder(view: View) : ViewHolder(view) {

    val binding = ViewholderEarningsMethodBinding.bind(itemView)

    override fun bind(context: Context, item: WorkEmailItem) {
        binding.apply {
            // The chevron view shows the status icon, while the leading icon takes the chevron
            // visibility. Keep this mapping when changing the item fields.
            chevron.setImageResource(item.statusIconDrawable)
            earningsMethodTitle.setStyledText(item.title)
            earningsMethodTitle.visibility = item.titleVisibility
            earningsMethodStatus.setStyledText(item.subTitle)
            leadingIcon.visibility = item.chevronVisibility
        }
    }
}
