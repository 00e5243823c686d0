/*
 * Holds five providers for AutoSaveConfirmationViewModel_Factory_Impl: tracking manager, API
 * repository, user model, funnel data repository and CalculateFirstTransferUseCase. The providers
 * are raw, so only the casts in the Impl tie each one to its type.
 */
package com.ralvorio.savings.automation.setup;

import dagger.internal.Provider;

public final class AutoSaveConfirmationViewModel_Factory {
  public final Provider managerProvider;

  public final Provider repositoryProvider;

  public final Provider userModelProvider;

  public final Provider funnelDataRepositoryProvider;

  public final Provider useCaseProvider;

  public AutoSaveConfirmationViewModel_Factory(Provider managerProvider,
      Provider repositoryProvider, Provider userModelProvider,
      Provider funnelDataRepositoryProvider,
      Provider useCaseProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userModelProvider = userModelProvider;
    this.funnelDataRepositoryProvider = funnelDataRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }
}
