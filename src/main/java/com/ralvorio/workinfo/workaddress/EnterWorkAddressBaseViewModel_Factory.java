package com.ralvorio.workinfo.workaddress;

import dagger.internal.d;

/**
 * Holds five providers for the paired create(), set in the same order in which create() reads
 * them.
 */
public final class EnterWorkAddressBaseViewModel_Factory {
  public final d gpsEarningsRepositoryProvider;

  public final d flowDataSourceProvider;

  public final d homeRepositoryProvider;

  public final d homeDataSourceLocalCacheProvider;

  public final d appEventRepositoryProvider;

  public EnterWorkAddressBaseViewModel_Factory(d gpsEarningsRepositoryProvider,
      d flowDataSourceProvider, d homeRepositoryProvider,
      d homeDataSourceLocalCacheProvider, d appEventRepositoryProvider) {
    this.gpsEarningsRepositoryProvider = gpsEarningsRepositoryProvider;
    this.flowDataSourceProvider = flowDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeDataSourceLocalCacheProvider = homeDataSourceLocalCacheProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
  }
}
