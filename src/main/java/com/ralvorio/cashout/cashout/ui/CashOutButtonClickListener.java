/*
 * Handles clicks on the two buttons of the cash-out screen by posting a single event to the
 * fragment's wheel view model. The buttonType chosen at construction decides which event is
 * posted.
 */
package com.ralvorio.cashout.cashout.ui;

import android.view.View;

import com.ralvorio.ui.util.livedata.SingleEventKt;

public final class CashOutButtonClickListener implements View.OnClickListener {

  // 0 is the back button, any other value the customer service button
  public final int buttonType;
  public final CashOutFragment fragment;

  public CashOutButtonClickListener(CashOutFragment fragment, int buttonType) {
    this.buttonType = buttonType;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // Any buttonType other than 0 falls to the default branch. For example, 1 and -1 both post the
    // customer service event.
    switch (buttonType) {
      case 0:
        SingleEventKt.setSingleEventValue(fragment.getWheelViewModel().getEvents(), CashOutEvent.OnBackButtonClicked.INSTANCE);
        return;
      default:
        SingleEventKt.setSingleEventValue(fragment.getWheelViewModel().getEvents(), CashOutEvent.OnCustomerServiceButtonClicked.INSTANCE);
        return;
    }
  }
}
