/*
 * Holds the providers for the paycheck amount view model's dependencies. The matching
 * _Factory_Impl reads them each time it builds an instance alongside arguments the caller
 * supplies.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui;

import com.ralvorio.data.accountactivity.AccountActivityConfigVar;

import javax.inject.Provider;

public final class PaycheckAmountInputBottomSheetViewModel_Factory {
  /**
   * Public and final so the Impl can call get() on it directly during each creation.
   */
  public final Provider<PaycheckRouterTracker> trackerProvider;

  public final Provider<AccountActivityConfigVar> accountActivityConfigVarProvider;

  public PaycheckAmountInputBottomSheetViewModel_Factory(
      Provider<PaycheckRouterTracker> trackerProvider,
      Provider<AccountActivityConfigVar> accountActivityConfigVarProvider) {
    this.trackerProvider = trackerProvider;
    this.accountActivityConfigVarProvider = accountActivityConfigVarProvider;
  }

}
