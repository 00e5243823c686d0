/*
 * Supplies the date-of-birth screen content repository to Dagger by calling KycModule with a
 * LoggerManager taken from an injected provider. The static create method builds the factory, and
 * get resolves the logger and calls the static provide method, which rejects a null result from
 * the module.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.kyc.configvars.KycDobScreenContentRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycModule_ProvideKycDobUiConfigVarsFactory implements Factory {
  private final KycModule module;

  private final Provider loggerManagerProvider;

  public KycModule_ProvideKycDobUiConfigVarsFactory(KycModule module,
      Provider loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static KycModule_ProvideKycDobUiConfigVarsFactory create(KycModule module,
      Provider loggerManagerProvider) {
    return new KycModule_ProvideKycDobUiConfigVarsFactory(module, loggerManagerProvider);
  }

  public static KycDobScreenContentRepository provideKycDobUiConfigVars(KycModule instance,
      LoggerManager loggerManager) {
    KycDobScreenContentRepository repository = instance.provideKycDobUiConfigVars(loggerManager);
    // Fails with a NullPointerException if the module method returned null, so consumers never
    // receive a missing repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public KycDobScreenContentRepository get() {
    return provideKycDobUiConfigVars(module, (LoggerManager) loggerManagerProvider.get());
  }
}
