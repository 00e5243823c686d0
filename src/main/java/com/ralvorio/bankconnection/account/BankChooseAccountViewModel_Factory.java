/*
 * Holds the four dependency providers for BankChooseAccountViewModel without creating anything
 * itself. BankChooseAccountViewModel_Factory_Impl reads these public fields when it builds a view
 * model alongside the runtime arguments.
 */
package com.ralvorio.bankconnection.account;

import dagger.internal.Provider;

public final class BankChooseAccountViewModel_Factory {
  public final Provider patchAccountUseCaseProvider;

  public final Provider trackingManagerProvider;

  public final Provider stepProgressUseCaseProvider;

  public final Provider configVarsProvider;

  /**
   * Providers are stored as given and none is called here, so values are fetched only at creation
   * time.
   */
  public BankChooseAccountViewModel_Factory(Provider patchAccountUseCaseProvider,
      Provider trackingManagerProvider, Provider stepProgressUseCaseProvider,
      Provider configVarsProvider) {
    this.patchAccountUseCaseProvider = patchAccountUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.stepProgressUseCaseProvider = stepProgressUseCaseProvider;
    this.configVarsProvider = configVarsProvider;
  }
}
