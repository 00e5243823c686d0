/*
 * Binds one WorkEmailItem into a row. The email fills the detail field, the employer is formatted
 * into the label string, and taps on the icon go to the shared WorkEmailViewModel.
 */
package com.ralvorio.earnings.info.workemail

import android.content.Context
import android.view.View
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.ViewholderWorkEmailBinding

class WorkEmailViewHolder(view: View, private val viewModel: WorkEmailViewModel) :
  ViewHolder(view) {

  private val binding: ViewholderWorkEmailBinding = ViewholderWorkEmailBinding.bind(itemView)

  override fun bind(context: Context, item: WorkEmailItem) {
    with(binding) {
      detail.text = item.workEmail
      label.text = context.getString(R.string.work_email_verification_employer, item.employer)
      // The listener is replaced on every bind, so a recycled holder reports the item it currently
      // shows.
      icon.setDebounceClick {
        viewModel.onItemClicked(item)
      }
    }
  }
}
