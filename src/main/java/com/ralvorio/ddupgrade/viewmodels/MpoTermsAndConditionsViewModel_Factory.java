package com.ralvorio.ddupgrade.viewmodels;

import dagger.internal.Provider;

/**
 * Holds the fifteen injected providers of MpoTermsAndConditionsViewModel;
 * MpoTermsAndConditionsViewModel_Factory_Impl reads them on each create, in the constructor's order.
 */
public final class MpoTermsAndConditionsViewModel_Factory {
  public final Provider directDepositApiRepositoryProvider;
  public final Provider ralvorioAccountApiDataSourceProvider;
  public final Provider ddUpgradeConfigVarsProvider;
  public final Provider earlyPayConfigVarsProvider;
  public final Provider homeStateSharedPrefsProvider;
  public final Provider homeRepositoryProvider;
  public final Provider upgradeFlowTrackerProvider;
  public final Provider appEventRepositoryProvider;
  public final Provider productRepositoryProvider;
  public final Provider contextRumTraceManagerProvider;
  public final Provider neobankCashoutExperimentRepositoryProvider;
  public final Provider neobankDDUpgradeConfigVarsProvider;
  public final Provider ralvoRioCardFunnelAnalyticsProvider;
  public final Provider earlyPayFunnelAnalyticsProvider;
  public final Provider trackingManagerProvider;

  public MpoTermsAndConditionsViewModel_Factory(Provider directDepositApiRepositoryProvider, Provider ralvorioAccountApiDataSourceProvider, Provider ddUpgradeConfigVarsProvider, Provider earlyPayConfigVarsProvider, Provider homeStateSharedPrefsProvider, Provider homeRepositoryProvider, Provider upgradeFlowTrackerProvider, Provider appEventRepositoryProvider, Provider productRepositoryProvider, Provider contextRumTraceManagerProvider, Provider neobankCashoutExperimentRepositoryProvider, Provider neobankDDUpgradeConfigVarsProvider, Provider ralvoRioCardFunnelAnalyticsProvider, Provider earlyPayFunnelAnalyticsProvider, Provider trackingManagerProvider) {
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.earlyPayConfigVarsProvider = earlyPayConfigVarsProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.upgradeFlowTrackerProvider = upgradeFlowTrackerProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.contextRumTraceManagerProvider = contextRumTraceManagerProvider;
    this.neobankCashoutExperimentRepositoryProvider = neobankCashoutExperimentRepositoryProvider;
    this.neobankDDUpgradeConfigVarsProvider = neobankDDUpgradeConfigVarsProvider;
    this.ralvoRioCardFunnelAnalyticsProvider = ralvoRioCardFunnelAnalyticsProvider;
    this.earlyPayFunnelAnalyticsProvider = earlyPayFunnelAnalyticsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
