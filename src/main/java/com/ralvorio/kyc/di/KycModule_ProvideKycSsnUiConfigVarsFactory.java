/*
 * Resolves the SSN screen content repository: get obtains a LoggerManager from the stored provider
 * and delegates to the static provide method, which calls KycModule and rejects a null return.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.kyc.configvars.KycSsnScreenContentRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycModule_ProvideKycSsnUiConfigVarsFactory implements Factory {
  private final KycModule module;

  private final Provider loggerManagerProvider;

  public KycModule_ProvideKycSsnUiConfigVarsFactory(KycModule module,
      Provider loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  /**
   * create and the public constructor are equivalent; both only store the arguments and call
   * nothing until get.
   */
  public static KycModule_ProvideKycSsnUiConfigVarsFactory create(KycModule module,
      Provider loggerManagerProvider) {
    return new KycModule_ProvideKycSsnUiConfigVarsFactory(module, loggerManagerProvider);
  }

  public static KycSsnScreenContentRepository provideKycSsnUiConfigVars(KycModule instance,
      LoggerManager loggerManager) {
    KycSsnScreenContentRepository repository = instance.provideKycSsnUiConfigVars(loggerManager);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public KycSsnScreenContentRepository get() {
    // The cast is needed because the provider is raw and returns Object.
    return provideKycSsnUiConfigVars(module, (LoggerManager) loggerManagerProvider.get());
  }
}
