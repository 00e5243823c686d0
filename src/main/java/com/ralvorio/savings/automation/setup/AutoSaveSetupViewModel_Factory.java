/*
 * Stores the nine providers that AutoSaveSetupViewModel_Factory_Impl needs: Context, shared
 * preferences repository, API repository, user model, logger, tracking manager, funnel data
 * repository, CalculateFirstTransferUseCase and SavingsConfigVars. Nothing here calls get(); each
 * provider is read in the Impl's create.
 */
package com.ralvorio.savings.automation.setup;

import dagger.internal.Provider;

public final class AutoSaveSetupViewModel_Factory {
  public final Provider contextProvider;

  public final Provider sharedPrefsRepositoryProvider;

  public final Provider apiRepositoryProvider;

  public final Provider userModelProvider;

  public final Provider loggerManagerProvider;

  public final Provider trackingManagerProvider;

  public final Provider funnelDataRepositoryProvider;

  public final Provider useCaseProvider;

  public final Provider configVarsProvider;

  /**
   * The parameter order is the order in which the Impl later passes the resolved values to the
   * view model, after its two caller arguments. When adding a dependency, keep both in step.
   */
  public AutoSaveSetupViewModel_Factory(Provider contextProvider,
      Provider sharedPrefsRepositoryProvider, Provider apiRepositoryProvider,
      Provider userModelProvider, Provider loggerManagerProvider,
      Provider trackingManagerProvider,
      Provider funnelDataRepositoryProvider,
      Provider useCaseProvider,
      Provider configVarsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.userModelProvider = userModelProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.funnelDataRepositoryProvider = funnelDataRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.configVarsProvider = configVarsProvider;
  }
}
