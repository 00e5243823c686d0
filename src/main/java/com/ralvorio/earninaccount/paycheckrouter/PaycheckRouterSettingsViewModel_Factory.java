package com.ralvorio.earninaccount.paycheckrouter;

/**
 * Holds the ten dependency sources for PaycheckRouterSettingsViewModel.
 * PaycheckRouterSettingsViewModel_Factory_Impl reads every field on each create call, so none may
 * be left null.
 */
public final class PaycheckRouterSettingsViewModel_Factory {
  public final dagger.internal.d paycheckRouterRepositoryProvider;

  public final dagger.internal.d directDepositApiRepositoryProvider;

  public final dagger.internal.d paycheckRouterConfigVarsProvider;

  public final dagger.internal.d homeRepositoryProvider;

  public final dagger.internal.d homeStateSharedPrefsProvider;

  public final dagger.internal.d lightningSpeedConfigVarsProvider;

  public final dagger.internal.d ddUpgradeConfigVarsProvider;

  public final dagger.internal.d isActiveRalvoRioPayrollUseCaseProvider;

  public final dagger.internal.d paycheckRouterTrackerProvider;

  public final dagger.internal.d contextRumTraceManagerProvider;

  /**
   * Each parameter is stored in the field of the same name. All ten share one type, so swapping
   * two arguments still compiles and only fails later as a ClassCastException in create.
   */
  public PaycheckRouterSettingsViewModel_Factory(dagger.internal.d paycheckRouterRepositoryProvider,
      dagger.internal.d directDepositApiRepositoryProvider, dagger.internal.d paycheckRouterConfigVarsProvider,
      dagger.internal.d homeRepositoryProvider, dagger.internal.d homeStateSharedPrefsProvider,
      dagger.internal.d lightningSpeedConfigVarsProvider, dagger.internal.d ddUpgradeConfigVarsProvider,
      dagger.internal.d isActiveRalvoRioPayrollUseCaseProvider, dagger.internal.d paycheckRouterTrackerProvider,
      dagger.internal.d contextRumTraceManagerProvider) {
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
