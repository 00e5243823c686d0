package com.ralvorio.cashout.confirmation

import android.view.View
import com.ralvorio.earnings.receivers.BatteryModeBroadcastReceiver

class CashOutConfirmationFragmentLambda5(private val fragment: CashOutConfirmationFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    // The help click is sent as a single event on the view model's _event stream.
    BatteryModeBroadcastReceiver.setSingleEvent(
      fragment.viewModel._event,
      CashOutConfirmationEvent.OnCashOutConfirmationHelpClicked,
    )
  }
}
