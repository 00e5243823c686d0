package com.ralvorio.cashout.nesttipdial;

import dagger.internal.d;

/**
 * Holds the six providers that NestTipDialViewModel_Factory_Impl reads on each create call; it has
 * no get() and builds nothing itself.
 */
public final class NestTipDialViewModel_Factory {
  public final d tipThresholdsUtilProvider;

  public final d repositoryProvider;

  public final d useCaseProvider;

  public final d sharedPrefsProvider;

  public final d analyticsProvider;

  public final d configVarsUseCaseProvider;

  public NestTipDialViewModel_Factory(d tipThresholdsUtilProvider,
      d repositoryProvider,
      d useCaseProvider,
      d sharedPrefsProvider, d analyticsProvider,
      d configVarsUseCaseProvider) {
    this.tipThresholdsUtilProvider = tipThresholdsUtilProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.configVarsUseCaseProvider = configVarsUseCaseProvider;
  }
}
