/*
 * Holds six providers that NestTipDialViewModel_Factory_Impl reads each time it creates a view
 * model. This class builds nothing itself and has no get method.
 */
package com.ralvorio.cashout.nesttipdial;

import dagger.internal.Provider;

public final class NestTipDialViewModel_Factory {
  public final Provider tipThresholdsUtilProvider;

  public final Provider repositoryProvider;

  public final Provider useCaseProvider;

  public final Provider sharedPrefsProvider;

  public final Provider analyticsProvider;

  public final Provider configVarsUseCaseProvider;

  /**
   * All parameters are raw Provider, so passing two of them in the wrong order still compiles and
   * fails only at the casts in NestTipDialViewModel_Factory_Impl.create.
   */
  public NestTipDialViewModel_Factory(Provider tipThresholdsUtilProvider,
      Provider repositoryProvider,
      Provider useCaseProvider,
      Provider sharedPrefsProvider, Provider analyticsProvider,
      Provider configVarsUseCaseProvider) {
    this.tipThresholdsUtilProvider = tipThresholdsUtilProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.configVarsUseCaseProvider = configVarsUseCaseProvider;
  }
}
