/*
 * Stores the six injected providers AkoyaConsentViewModel needs: tracking, logging, Plaid link
 * tracking, the bank connection repository, and the create and update Akoya connection use cases.
 * It creates nothing itself; AkoyaConsentViewModel_Factory_Impl reads these public fields when
 * building a view model.
 */
package com.ralvorio.bankconnection.akoya;

import dagger.internal.Provider;

public final class AkoyaConsentViewModel_Factory {
  public final Provider trackingManagerProvider;

  public final Provider loggerManagerProvider;

  public final Provider plaidLinkTrackerProvider;

  public final Provider bankConnectionRepositoryProvider;

  public final Provider createConnectionUseCaseProvider;

  public final Provider updateConnectionUseCaseProvider;

  /**
   * Providers are kept as passed and are not called here.
   */
  public AkoyaConsentViewModel_Factory(Provider trackingManagerProvider,
      Provider loggerManagerProvider, Provider plaidLinkTrackerProvider,
      Provider bankConnectionRepositoryProvider,
      Provider createConnectionUseCaseProvider,
      Provider updateConnectionUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.plaidLinkTrackerProvider = plaidLinkTrackerProvider;
    this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
    this.createConnectionUseCaseProvider = createConnectionUseCaseProvider;
    this.updateConnectionUseCaseProvider = updateConnectionUseCaseProvider;
  }
}
