/*
 * Holds five providers for the work-address base view model: the GPS earnings repository, a flow
 * data source, the home repository, its local cache and the app event repository. The _Impl
 * factory uses them in create().
 */
package com.ralvorio.workinfo.workaddress;

import dagger.internal.Provider;

public final class EnterWorkAddressBaseViewModel_Factory {
  public final Provider gpsEarningsRepositoryProvider;

  public final Provider flowDataSourceProvider;

  public final Provider homeRepositoryProvider;

  public final Provider homeDataSourceLocalCacheProvider;

  public final Provider appEventRepositoryProvider;

  public EnterWorkAddressBaseViewModel_Factory(Provider gpsEarningsRepositoryProvider,
      Provider flowDataSourceProvider, Provider homeRepositoryProvider,
      Provider homeDataSourceLocalCacheProvider, Provider appEventRepositoryProvider) {
    this.gpsEarningsRepositoryProvider = gpsEarningsRepositoryProvider;
    this.flowDataSourceProvider = flowDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeDataSourceLocalCacheProvider = homeDataSourceLocalCacheProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
  }
}
