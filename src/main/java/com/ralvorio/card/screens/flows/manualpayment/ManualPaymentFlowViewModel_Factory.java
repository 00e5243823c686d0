package com.ralvorio.card.screens.flows.manualpayment;

import dagger.internal.d;

/**
 * Holds one provider per ViewModel dependency, and ManualPaymentFlowViewModel_Factory_Impl reads
 * them when it creates the ViewModel.
 */
public final class ManualPaymentFlowViewModel_Factory {
  public final d paymentsRepositoryProvider;

  public final d settingsRepositoryProvider;

  public final d homeRepositoryProvider;

  public final d autoPayConfigVarsProvider;

  public final d manualPaymentTrackerProvider;

  /**
   * Providers are stored as given, with no null checks.
   */
  public ManualPaymentFlowViewModel_Factory(d paymentsRepositoryProvider,
      d settingsRepositoryProvider,
      d homeRepositoryProvider,
      d autoPayConfigVarsProvider,
      d manualPaymentTrackerProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.autoPayConfigVarsProvider = autoPayConfigVarsProvider;
    this.manualPaymentTrackerProvider = manualPaymentTrackerProvider;
  }
}
