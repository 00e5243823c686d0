/*
 * Holds the five Providers needed to build a ManualPaymentFlowViewModel: payments, settings and
 * home repositories, auto-pay config vars and the manual payment tracker. It builds nothing
 * itself; ManualPaymentFlowViewModel_Factory_Impl reads these public fields on each create call.
 */
package com.ralvorio.card.screens.flows.manualpayment;

import dagger.internal.Provider;

public final class ManualPaymentFlowViewModel_Factory {
  public final Provider paymentsRepositoryProvider;

  public final Provider settingsRepositoryProvider;

  public final Provider homeRepositoryProvider;

  public final Provider autoPayConfigVarsProvider;

  public final Provider manualPaymentTrackerProvider;

  /**
   * Parameter order sets which Provider lands in which field; a swapped argument surfaces later as
   * a cast failure in create.
   */
  public ManualPaymentFlowViewModel_Factory(Provider paymentsRepositoryProvider,
      Provider settingsRepositoryProvider,
      Provider homeRepositoryProvider,
      Provider autoPayConfigVarsProvider,
      Provider manualPaymentTrackerProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.autoPayConfigVarsProvider = autoPayConfigVarsProvider;
    this.manualPaymentTrackerProvider = manualPaymentTrackerProvider;
  }
}
