/*
 * Exposes the OTP screen content repository through a Dagger Factory whose get combines the held
 * KycModule with a LoggerManager taken from the injected provider. The factory keeps no state
 * beyond these two references, which are set once at construction.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.kyc.configvars.KycOtpScreenContentRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycModule_ProvideKycOtpUiConfigVarsFactory implements Factory {
  private final KycModule module;

  private final Provider loggerManagerProvider;

  public KycModule_ProvideKycOtpUiConfigVarsFactory(KycModule module,
      Provider loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static KycModule_ProvideKycOtpUiConfigVarsFactory create(KycModule module,
      Provider loggerManagerProvider) {
    return new KycModule_ProvideKycOtpUiConfigVarsFactory(module, loggerManagerProvider);
  }

  public static KycOtpScreenContentRepository provideKycOtpUiConfigVars(KycModule instance,
      LoggerManager loggerManager) {
    KycOtpScreenContentRepository repository = instance.provideKycOtpUiConfigVars(loggerManager);
    // A null from the module stops here with a NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public KycOtpScreenContentRepository get() {
    return provideKycOtpUiConfigVars(module, (LoggerManager) loggerManagerProvider.get());
  }
}
