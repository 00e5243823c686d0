/*
 * Holds the config, access-token use case and dispatcher providers that
 * RalvoRioPayrollViewModel_Factory_Impl reads whenever it builds a payroll view model.
 */
package com.ralvorio.earninpayroll;

import dagger.internal.Provider;

public final class RalvoRioPayrollViewModel_Factory {
  public final Provider configProvider;

  public final Provider getAccessTokenUseCaseProvider;

  public final Provider coroutineScopeProvider;

  public RalvoRioPayrollViewModel_Factory(Provider configProvider,
      Provider getAccessTokenUseCaseProvider, Provider coroutineScopeProvider) {
    this.configProvider = configProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

}
