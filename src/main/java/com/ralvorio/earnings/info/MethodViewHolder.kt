/*
 * Binds a payment-method row: enabled state, icon, title and subtitle come from the item, and a
 * tap on a clickable row posts a work-email or location navigation event into the view model.
 * Disabled rows stay shown but dimmed.
 */
package com.ralvorio.earnings.info

import android.content.Context
import com.ralvorio.earnings.databinding.ViewholderEarningsMethodBinding
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.setStyledText
import android.view.View

class MethodViewHolder(
    view: View,
    internal val viewModel: EarningsViewModel
) :
    EarningsViewHolder(view) {
    private val binding = ViewholderEarningsMethodBinding.bind(itemView)


    override fun bindItem(
        context: Context,
        item: EarningsItem
    ) = with(binding) {
        // disable whole item
        itemView.isEnabled = item.isEnabled

        methodIcon.setImageResource(item.statusIconDrawable)
        methodDetail.setStyledText(item.title)
        methodDetail.isEnabled = item.isEnabled

        methodName.isEnabled = item.isEnabled
        methodName.setStyledText(item.subTitle)

        // Disabled rows dim the leading icon to half opacity instead of hiding it.
        leadingIcon.alpha = if (item.isEnabled) 1f else 0.5f
        // INVISIBLE rather than GONE keeps the icon's space, so clickable and non-clickable rows
        // stay aligned.
        leadingIcon.visibility =
            if (item.isClickable) View.VISIBLE else View.INVISIBLE
        // The listener is set on every bind and checks isClickable at tap time, so a non-clickable
        // row takes the tap without navigating.
        itemView.setOnClickListener {
            if (item.isClickable) {
                // Only the work email (1) and location (2) rows navigate; the mapping follows the
                // viewType declaration order.
                when (item.viewType.ordinal) {
                    1 -> viewModel.mutableNavigation.setSingleEventValue(EarningsEvent.GotoWorkEmail(item.wevStatus))
                    2 -> viewModel.mutableNavigation.setSingleEventValue(EarningsEvent.GotoLocation)
                    else -> {}
                }
            }
        }


    }
}
