/*
 * Holds the two providers, config vars first and tracking manager second, that
 * SavingsInterceptViewModel_Factory_Impl reads each time it builds an intercept view model.
 */
package com.ralvorio.savings.intercept;

import dagger.internal.Provider;

public final class SavingsInterceptViewModel_Factory {
  public final Provider configVarsProvider;

  public final Provider trackingManagerProvider;

  public SavingsInterceptViewModel_Factory(Provider configVarsProvider,
      Provider trackingManagerProvider) {
    this.configVarsProvider = configVarsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
