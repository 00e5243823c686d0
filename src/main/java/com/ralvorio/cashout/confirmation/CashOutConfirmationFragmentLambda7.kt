/*
 * Forwards each click to viewModel.onInfoButtonClicked; no analytics are sent here.
 */
package com.ralvorio.cashout.confirmation

import android.view.View

class CashOutConfirmationFragmentLambda7(private val fragment: CashOutConfirmationFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    fragment.viewModel.onInfoButtonClicked()
  }
}
