/*
 * Holds the four providers, for config vars, the public user GUID use case, the logger and the
 * tracking manager, that QuickCashViewModel_Factory_Impl reads on each create; this class builds
 * nothing itself.
 */
package com.ralvorio.quickcash;

import dagger.internal.Provider;

public final class QuickCashViewModel_Factory {
  public final Provider configVarsProvider;

  public final Provider guidUseCaseProvider;

  public final Provider loggerProvider;

  public final Provider trackingManagerProvider;

  public QuickCashViewModel_Factory(Provider configVarsProvider,
      Provider guidUseCaseProvider,
      Provider loggerProvider, Provider trackingManagerProvider) {
    this.configVarsProvider = configVarsProvider;
    this.guidUseCaseProvider = guidUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
