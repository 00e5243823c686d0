/*
 * Implements CashOutLoadingViewModel.Factory by building the view model from the two values the
 * caller supplies at creation time. It keeps a reference to the delegate factory, which is set
 * once in the constructor.
 */
package com.ralvorio.cashout.cashoutloading;

import com.ralvorio.datacashout.data.ActivationRequestData;

public final class CashOutLoadingViewModel_Factory_Impl implements CashOutLoadingViewModel.Factory {
  public final CashOutLoadingViewModel_Factory delegateFactory;

  public CashOutLoadingViewModel_Factory_Impl(CashOutLoadingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CashOutLoadingViewModel create(ActivationRequestData activationRequestData,
      int cashoutFeeFlag) {
    // Each call builds a new view model, and the two arguments are passed on unchanged in the same
    // order.
    return new CashOutLoadingViewModel(activationRequestData, cashoutFeeFlag);
  }
}
