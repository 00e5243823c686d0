/*
 * Holds the six Dagger Providers that BankSelectorViewModel_Factory_Impl reads when it builds a
 * BankSelectorViewModel; this class creates nothing itself. The fields are public and final so the
 * Impl can call get() on each provider at creation time. Each new view model therefore receives
 * whatever instance each provider returns at that moment.
 */
package com.ralvorio.bankconnection.bankselector;

import dagger.internal.Provider;

public final class BankSelectorViewModel_Factory {
  public final Provider bankSelectorRepositoryProvider;

  public final Provider bankConnectionRepositoryProvider;

  public final Provider getBankProviderUseCaseProvider;

  public final Provider imageLoaderProvider;

  public final Provider trackingManagerProvider;

  public final Provider getStepProgressUseCaseProvider;

  /**
   * Stores providers rather than instances, so no dependency is resolved until a view model is
   * actually requested.
   */
  public BankSelectorViewModel_Factory(Provider bankSelectorRepositoryProvider,
      Provider bankConnectionRepositoryProvider,
      Provider getBankProviderUseCaseProvider,
      Provider imageLoaderProvider, Provider trackingManagerProvider,
      Provider getStepProgressUseCaseProvider) {
    this.bankSelectorRepositoryProvider = bankSelectorRepositoryProvider;
    this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
    this.getBankProviderUseCaseProvider = getBankProviderUseCaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.getStepProgressUseCaseProvider = getStepProgressUseCaseProvider;
  }
}
