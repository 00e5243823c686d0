package com.ralvorio.savings.intercept;

import dagger.internal.d;

/**
 * Holds the two constructor arguments as given. SavingsInterceptViewModel_Factory_Impl reads them
 * when it builds a view model.
 */
public final class SavingsInterceptViewModel_Factory {
  public final d configVarsProvider;

  public final d trackingManagerProvider;

  public SavingsInterceptViewModel_Factory(d configVarsProvider,
      d trackingManagerProvider) {
    this.configVarsProvider = configVarsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
