/*
 * A click posts OnCashOutConfirmationHelpClicked to the view model's _event through
 * setSingleEvent; nothing else happens in this listener.
 */
package com.ralvorio.cashout.confirmation

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.view.View

class CashOutConfirmationFragmentLambda5(private val fragment: CashOutConfirmationFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    fragment.viewModel._event.setSingleEvent(
      CashOutConfirmationEvent.OnCashOutConfirmationHelpClicked,
    )
  }
}
