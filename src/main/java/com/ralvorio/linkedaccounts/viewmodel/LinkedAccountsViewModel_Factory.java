package com.ralvorio.linkedaccounts.viewmodel;

import dagger.internal.Provider;

/**
 * Holds the providers of LinkedAccountsViewModel's injected dependencies, in constructor order.
 * LinkedAccountsViewModel_Factory_Impl reads them and adds the launch mode.
 */
public final class LinkedAccountsViewModel_Factory {
  public final Provider fetchRalvoRioPayrollInfoUseCaseProvider;

  public final Provider fetchDebitCardInfoUseCaseProvider;

  public final Provider fetchBankConnectionsUseCaseProvider;

  public final Provider fetchBankTagTypesUseCaseProvider;

  public final Provider screenModelAggregatorProvider;

  public final Provider eventTrackerProvider;

  public final Provider buildInteractionTrackingPayloadUseCaseProvider;

  public final Provider canShowRalvoRioPayrollDebitCardUseCaseProvider;

  public final Provider ralvoRioPayrollConfigProvider;

  public final Provider comparatorProvider;

  public final Provider monitorProvider;

  public final Provider virtualAccountDataProcessorProvider;

  public final Provider homeRepositoryProvider;

  public final Provider paycheckRouterConfigVarsProvider;

  public LinkedAccountsViewModel_Factory(Provider fetchRalvoRioPayrollInfoUseCaseProvider,
      Provider fetchDebitCardInfoUseCaseProvider, Provider fetchBankConnectionsUseCaseProvider,
      Provider fetchBankTagTypesUseCaseProvider, Provider screenModelAggregatorProvider,
      Provider eventTrackerProvider, Provider buildInteractionTrackingPayloadUseCaseProvider,
      Provider canShowRalvoRioPayrollDebitCardUseCaseProvider, Provider ralvoRioPayrollConfigProvider,
      Provider comparatorProvider, Provider monitorProvider, Provider virtualAccountDataProcessorProvider,
      Provider homeRepositoryProvider, Provider paycheckRouterConfigVarsProvider) {
    this.fetchRalvoRioPayrollInfoUseCaseProvider = fetchRalvoRioPayrollInfoUseCaseProvider;
    this.fetchDebitCardInfoUseCaseProvider = fetchDebitCardInfoUseCaseProvider;
    this.fetchBankConnectionsUseCaseProvider = fetchBankConnectionsUseCaseProvider;
    this.fetchBankTagTypesUseCaseProvider = fetchBankTagTypesUseCaseProvider;
    this.screenModelAggregatorProvider = screenModelAggregatorProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.buildInteractionTrackingPayloadUseCaseProvider = buildInteractionTrackingPayloadUseCaseProvider;
    this.canShowRalvoRioPayrollDebitCardUseCaseProvider = canShowRalvoRioPayrollDebitCardUseCaseProvider;
    this.ralvoRioPayrollConfigProvider = ralvoRioPayrollConfigProvider;
    this.comparatorProvider = comparatorProvider;
    this.monitorProvider = monitorProvider;
    this.virtualAccountDataProcessorProvider = virtualAccountDataProcessorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.paycheckRouterConfigVarsProvider = paycheckRouterConfigVarsProvider;
  }
}
