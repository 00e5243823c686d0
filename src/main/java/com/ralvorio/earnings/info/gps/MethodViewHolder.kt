/*
 * Binds a method row from the item's status icon, title, subtitle and visibility fields; it
 * attaches no click handling.
 */
package com.ralvorio.earnings.info.gps

import android.content.Context
import android.view.View

import com.ralvorio.earnings.databinding.ViewholderEarningsMethodBinding
import com.ralvorio.ui.util.style.setStyledText

class MethodViewHolder(view: View) : ViewHolder(view) {

    private val binding = ViewholderEarningsMethodBinding.bind(itemView)

    override fun bind(context: Context, item: LocationItem) {
        with(binding) {
            methodIcon.setImageResource(item.statusIconDrawable)
            methodDetail.setStyledText(item.title)
            methodDetail.visibility = item.titleVisibility
            methodName.setStyledText(item.subTitle)
            // The leading icon takes its visibility from chevronVisibility, which defaults to
            // GONE.
            leadingIcon.visibility = item.chevronVisibility
        }
    }
}
