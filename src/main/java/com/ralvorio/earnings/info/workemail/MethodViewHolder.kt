/*
 * Binds a payment-method row: the status icon comes from the item, the item's title fills
 * methodDetail and its subtitle fills methodName, and the detail text and leading icon take their
 * visibility from the item.
 */
package com.ralvorio.earnings.info.workemail

import android.content.Context
import android.view.View
import com.ralvorio.earnings.databinding.ViewholderEarningsMethodBinding
import com.ralvorio.ui.util.style.setStyledText

class MethodViewHolder(view: View) : ViewHolder(view) {

    val binding = ViewholderEarningsMethodBinding.bind(itemView)

    override fun bind(context: Context, item: WorkEmailItem) {
        binding.apply {
            methodIcon.setImageResource(item.statusIconDrawable)
            methodDetail.setStyledText(item.title)
            methodDetail.visibility = item.titleVisibility
            methodName.setStyledText(item.subTitle)
            leadingIcon.visibility = item.chevronVisibility
        }
    }
}
