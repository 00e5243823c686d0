/*
 * Provides KycSsnLast4ScreenConfigVars, rather than a content repository like the sibling
 * factories, by asking KycModule for it with a LoggerManager resolved from a provider.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.kyc.configvars.KycSsnLast4ScreenConfigVars;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycModule_ProvideKycSsnLast4UiConfigVarsFactory implements Factory {
  private final KycModule module;

  private final Provider loggerManagerProvider;

  public KycModule_ProvideKycSsnLast4UiConfigVarsFactory(KycModule module,
      Provider loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static KycModule_ProvideKycSsnLast4UiConfigVarsFactory create(KycModule module,
      Provider loggerManagerProvider) {
    return new KycModule_ProvideKycSsnLast4UiConfigVarsFactory(module, loggerManagerProvider);
  }

  /**
   * Static entry point that works without a factory instance; the module must be non-null, and a
   * null result from it throws NullPointerException.
   */
  public static KycSsnLast4ScreenConfigVars provideKycSsnLast4UiConfigVars(KycModule instance,
      LoggerManager loggerManager) {
    KycSsnLast4ScreenConfigVars vars = instance.provideKycSsnLast4UiConfigVars(loggerManager);
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  @Override
  public KycSsnLast4ScreenConfigVars get() {
    // The logger provider is queried on each get, so its own scoping decides whether the same
    // LoggerManager is reused.
    return provideKycSsnLast4UiConfigVars(module, (LoggerManager) loggerManagerProvider.get());
  }
}
