/*
 * Produces the overall KYC flow content repository, of type KycFlowContentRepository, from
 * KycModule's provideKycUiConfigVars, passing a LoggerManager resolved from the injected provider
 * on each get call.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.kyc.configvars.KycFlowContentRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycModule_ProvideKycUiConfigVarsFactory implements Factory {
  private final KycModule module;

  private final Provider loggerManagerProvider;

  public KycModule_ProvideKycUiConfigVarsFactory(KycModule module,
      Provider loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static KycModule_ProvideKycUiConfigVarsFactory create(KycModule module,
      Provider loggerManagerProvider) {
    return new KycModule_ProvideKycUiConfigVarsFactory(module, loggerManagerProvider);
  }

  public static KycFlowContentRepository provideKycUiConfigVars(KycModule instance,
      LoggerManager loggerManager) {
    KycFlowContentRepository repository = instance.provideKycUiConfigVars(loggerManager);
    // Throws NullPointerException when the module returns null, so a missing value fails at once
    // rather than later in a consumer.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public KycFlowContentRepository get() {
    // The logger is resolved before the module call, so a failure in the provider keeps the module
    // method from running.
    return provideKycUiConfigVars(module, (LoggerManager) loggerManagerProvider.get());
  }
}
