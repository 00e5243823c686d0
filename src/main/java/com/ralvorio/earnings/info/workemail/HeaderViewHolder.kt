package com.ralvorio.earnings.info.workemail

import android.content.Context
import android.view.View
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.earnings.databinding.ViewholderEarningsHeaderBinding
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.setStyledText

class HeaderViewHolder(
    view: View, val viewModel: WorkEmailViewModel
) : ViewHolder(view) {

    val binding = ViewholderEarningsHeaderBinding.bind(itemView)

    override fun bind(context: Context, item: WorkEmailItem) {
        binding.apply {
            title.setStyledText(item.title)
            label.setStyledText(item.subTitle)
            label.visibility = item.subTitleVisibility

            // Only the subtitle is clickable, and only the failure note (WorkEmailFailed) leads on:
            // to the help for an email that never arrived.
            label.setDebounceClick {
                if (item.type == WorkEmailItem.Type.WorkEmailFailed) viewModel._events.setSingleEventValue(WorkEmailEvent.GotoReceiveEmailFail)
            }
        }
    }
}
