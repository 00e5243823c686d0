/*
 * Callback that, when invoked, forwards a ClosePageRequested interaction to the details fragment's
 * view model and returns Unit, leaving the close handling to that view model.
 */
package com.ralvorio.cashbackrewards.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashbackOfferDetailsCloseAction implements Function0<Unit> {
  public final CashbackOfferDetailsFragment fragment;

  public CashbackOfferDetailsCloseAction(CashbackOfferDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke() {
    fragment.getViewModel().handleInteraction(CashbackOfferDetailsInteraction.ClosePageRequested.INSTANCE);
    return Unit.INSTANCE;
  }
}
