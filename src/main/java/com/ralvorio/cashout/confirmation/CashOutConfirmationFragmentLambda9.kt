/*
 * Forwards each click to viewModel.onTwoButtonRepeatActivationPositiveButtonClicked; this listener
 * does no tracking of its own.
 */
package com.ralvorio.cashout.confirmation

import android.view.View

class CashOutConfirmationFragmentLambda9(private val fragment: CashOutConfirmationFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    fragment.viewModel.onTwoButtonRepeatActivationPositiveButtonClicked()
  }
}
