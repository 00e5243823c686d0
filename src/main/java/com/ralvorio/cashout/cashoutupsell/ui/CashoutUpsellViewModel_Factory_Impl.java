/*
 * Implements the view model's Factory interface by combining a flag from the caller with an
 * injected tracker: create takes canRecoverAdvances at call time and pulls a tracker from the
 * delegate's provider on every call.
 */
package com.ralvorio.cashout.cashoutupsell.ui;

public final class CashoutUpsellViewModel_Factory_Impl implements CashoutUpsellViewModel.Factory {
  public final CashoutUpsellViewModel_Factory delegateFactory;

  public CashoutUpsellViewModel_Factory_Impl(CashoutUpsellViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CashoutUpsellViewModel create(boolean canRecoverAdvances) {
    CashoutUpsellTracker tracker = delegateFactory.trackerProvider.get();
    return new CashoutUpsellViewModel(canRecoverAdvances, tracker);
  }
}
