/*
 * Implements CardPayDaySummaryViewModel.Factory by routing create and dispatch through call. When
 * the call number's remainder matches its one case, call builds a CardPayDaySummaryViewModel from
 * the transaction the caller supplied; any other remainder gives null.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.ddupgrade.models.DirectDepositTransactionModel;

import config.DispatchKeys;

public final class CardPayDaySummaryViewModel_Factory_Impl implements CardPayDaySummaryViewModel.Factory {
  public final CardPayDaySummaryViewModel_Factory delegateFactory;

  public CardPayDaySummaryViewModel_Factory_Impl(CardPayDaySummaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the action from the call number modulo a key-derived value.
  private Object call(int i, Object... os) {
    switch (i % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1086: {
        // os[0] must hold a DirectDepositTransactionModel or null. A different type throws
        // ClassCastException, and an empty os throws ArrayIndexOutOfBoundsException.
        DirectDepositTransactionModel transaction = (DirectDepositTransactionModel) os[0];
        CardPayDaySummaryViewModel_Factory delegateFactory = this.delegateFactory;
        return new CardPayDaySummaryViewModel(transaction);
      }
      default:
        // Casting this null in create is legal, so create also returns null.
        return null;
    }
  }

  @Override
  public CardPayDaySummaryViewModel create(DirectDepositTransactionModel transaction) {
    // The transaction is passed as the only vararg, so the building case finds it at os[0].
    return (CardPayDaySummaryViewModel) call(663979, transaction);
  }

  public Object dispatch(int i, Object... os) {
    return call(i, os);
  }
}
