package com.ralvorio.ddupgrade.viewmodels;

import dagger.internal.Provider;

/**
 * Holds the eleven injected providers of MpoValuePropViewModel; MpoValuePropViewModel_Factory_Impl
 * reads them on each create, in the constructor's order.
 */
public final class MpoValuePropViewModel_Factory {
  public final Provider directDepositRepositoryProvider;
  public final Provider homeRepositoryProvider;
  public final Provider ralvorioAccountDataSourceProvider;
  public final Provider productRepositoryProvider;
  public final Provider ddUpgradeConfigVarsProvider;
  public final Provider earlyPayConfigVarsProvider;
  public final Provider externalDocumentConfigVarsProvider;
  public final Provider trackerProvider;
  public final Provider rumTraceManagerProvider;
  public final Provider analyticsProvider;
  public final Provider trackingManagerProvider;

  public MpoValuePropViewModel_Factory(Provider directDepositRepositoryProvider, Provider homeRepositoryProvider, Provider ralvorioAccountDataSourceProvider, Provider productRepositoryProvider, Provider ddUpgradeConfigVarsProvider, Provider earlyPayConfigVarsProvider, Provider externalDocumentConfigVarsProvider, Provider trackerProvider, Provider rumTraceManagerProvider, Provider analyticsProvider, Provider trackingManagerProvider) {
    this.directDepositRepositoryProvider = directDepositRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.earlyPayConfigVarsProvider = earlyPayConfigVarsProvider;
    this.externalDocumentConfigVarsProvider = externalDocumentConfigVarsProvider;
    this.trackerProvider = trackerProvider;
    this.rumTraceManagerProvider = rumTraceManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
