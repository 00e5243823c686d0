/*
 * Keeps the Context, funnel data repository, tracking manager and use-case providers for
 * AutoSaveSetupSuccessViewModel_Factory_Impl. Here useCaseProvider supplies an
 * EarlyPayIncentiveTipJarSignUpUseCase, not the transfer use case that a field of the same name
 * holds in the other setup factories.
 */
package com.ralvorio.savings.automation.setup;

import dagger.internal.Provider;

public final class AutoSaveSetupSuccessViewModel_Factory {
  public final Provider contextProvider;

  public final Provider funnelDataRepositoryProvider;

  public final Provider trackingManagerProvider;

  public final Provider useCaseProvider;

  public AutoSaveSetupSuccessViewModel_Factory(Provider contextProvider,
      Provider funnelDataRepositoryProvider,
      Provider trackingManagerProvider,
      Provider useCaseProvider) {
    this.contextProvider = contextProvider;
    this.funnelDataRepositoryProvider = funnelDataRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.useCaseProvider = useCaseProvider;
  }
}
