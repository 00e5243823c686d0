package com.ralvorio.ddupgrade.viewmodels;

import dagger.internal.Provider;

/**
 * Holds the eleven injected providers of UpgradeFlowViewModel; UpgradeFlowViewModel_Factory_Impl
 * reads them on each create, in the constructor's order.
 */
public final class UpgradeFlowViewModel_Factory {
  public final Provider homeRepositoryProvider;
  public final Provider ralvorioAccountRepositoryProvider;
  public final Provider ddUpgradeConfigVarsProvider;
  public final Provider trackerProvider;
  public final Provider prefsProvider;
  public final Provider ralvorioAccountDataSourceProvider;
  public final Provider appEventRepositoryProvider;
  public final Provider paycheckRouterRepositoryProvider;
  public final Provider userExternalRepositoryProvider;
  public final Provider directDepositRepositoryProvider;
  public final Provider scopeProvider;

  public UpgradeFlowViewModel_Factory(Provider homeRepositoryProvider,
      Provider ralvorioAccountRepositoryProvider, Provider ddUpgradeConfigVarsProvider,
      Provider trackerProvider, Provider prefsProvider, Provider ralvorioAccountDataSourceProvider,
      Provider appEventRepositoryProvider, Provider paycheckRouterRepositoryProvider,
      Provider userExternalRepositoryProvider, Provider directDepositRepositoryProvider,
      Provider scopeProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.ralvorioAccountRepositoryProvider = ralvorioAccountRepositoryProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.trackerProvider = trackerProvider;
    this.prefsProvider = prefsProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.paycheckRouterRepositoryProvider = paycheckRouterRepositoryProvider;
    this.userExternalRepositoryProvider = userExternalRepositoryProvider;
    this.directDepositRepositoryProvider = directDepositRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }
}
