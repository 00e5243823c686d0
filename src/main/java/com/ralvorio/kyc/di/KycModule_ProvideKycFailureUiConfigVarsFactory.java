/*
 * Builds the KYC failure screen content repository for injection: get fetches a LoggerManager from
 * its provider and hands it, with the stored KycModule, to the static provide method, which
 * returns the module's repository after a non-null check.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.kyc.configvars.KycFailureScreenContentRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycModule_ProvideKycFailureUiConfigVarsFactory implements Factory {
  private final KycModule module;

  private final Provider loggerManagerProvider;

  public KycModule_ProvideKycFailureUiConfigVarsFactory(KycModule module,
      Provider loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static KycModule_ProvideKycFailureUiConfigVarsFactory create(KycModule module,
      Provider loggerManagerProvider) {
    return new KycModule_ProvideKycFailureUiConfigVarsFactory(module, loggerManagerProvider);
  }

  public static KycFailureScreenContentRepository provideKycFailureUiConfigVars(
      KycModule instance, LoggerManager loggerManager) {
    KycFailureScreenContentRepository repository = instance.provideKycFailureUiConfigVars(loggerManager);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public KycFailureScreenContentRepository get() {
    // Nothing is cached here; every call asks the provider for a logger and the module for a
    // repository again.
    return provideKycFailureUiConfigVars(module, (LoggerManager) loggerManagerProvider.get());
  }
}
