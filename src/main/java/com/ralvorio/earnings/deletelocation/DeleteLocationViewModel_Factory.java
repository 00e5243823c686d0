package com.ralvorio.earnings.deletelocation;

import dagger.internal.d;

/**
 * Stores six providers without reading any of them; DeleteLocationViewModel_Factory_Impl.create
 * reads each one once for every view model it builds.
 */
public final class DeleteLocationViewModel_Factory {
  public final d toastManagerProvider;

  public final d trackingManagerProvider;

  public final d gpsEarningsRepositoryProvider;

  public final d appEventRepositoryProvider;

  public final d flowDataSourceProvider;

  public final d localCacheProvider;

  public DeleteLocationViewModel_Factory(d toastManagerProvider,
      d trackingManagerProvider,
      d gpsEarningsRepositoryProvider,
      d appEventRepositoryProvider,
      d flowDataSourceProvider, d localCacheProvider) {
    this.toastManagerProvider = toastManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.gpsEarningsRepositoryProvider = gpsEarningsRepositoryProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.flowDataSourceProvider = flowDataSourceProvider;
    this.localCacheProvider = localCacheProvider;
  }
}
