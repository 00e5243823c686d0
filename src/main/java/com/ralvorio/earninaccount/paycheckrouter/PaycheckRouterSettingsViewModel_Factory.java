/*
 * Holds the ten dependency providers that PaycheckRouterSettingsViewModel_Factory_Impl reads each
 * time it builds a PaycheckRouterSettingsViewModel. Nothing is resolved here: the constructor only
 * stores the providers, and get() is called later, once per provider on each create call.
 */
package com.ralvorio.earninaccount.paycheckrouter;

import dagger.internal.Provider;

public final class PaycheckRouterSettingsViewModel_Factory {
  /**
   * Every field has the raw type Provider, so the element type is checked only by the casts in
   * create.
   */
  public final Provider paycheckRouterRepositoryProvider;

  public final Provider directDepositApiRepositoryProvider;

  public final Provider paycheckRouterConfigVarsProvider;

  public final Provider homeRepositoryProvider;

  public final Provider homeStateSharedPrefsProvider;

  public final Provider lightningSpeedConfigVarsProvider;

  public final Provider ddUpgradeConfigVarsProvider;

  public final Provider isActiveRalvoRioPayrollUseCaseProvider;

  public final Provider paycheckRouterTrackerProvider;

  public final Provider contextRumTraceManagerProvider;

  /**
   * Parameters are stored in the order they arrive. Because every parameter is a raw Provider,
   * passing two providers in swapped positions still compiles. The mistake only shows up as a
   * ClassCastException when create casts the result of get().
   */
  public PaycheckRouterSettingsViewModel_Factory(Provider paycheckRouterRepositoryProvider,
      Provider directDepositApiRepositoryProvider, Provider paycheckRouterConfigVarsProvider,
      Provider homeRepositoryProvider, Provider homeStateSharedPrefsProvider,
      Provider lightningSpeedConfigVarsProvider, Provider ddUpgradeConfigVarsProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider, Provider paycheckRouterTrackerProvider,
      Provider contextRumTraceManagerProvider) {
    this.paycheckRouterRepositoryProvider = paycheckRouterRepositoryProvider;
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.paycheckRouterConfigVarsProvider = paycheckRouterConfigVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
    this.lightningSpeedConfigVarsProvider = lightningSpeedConfigVarsProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.paycheckRouterTrackerProvider = paycheckRouterTrackerProvider;
    this.contextRumTraceManagerProvider = contextRumTraceManagerProvider;
  }
}
