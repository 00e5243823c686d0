/*
 * Keeps six untyped providers: toast manager, tracking, GPS earnings repository, app events, flow
 * data source and home local cache. The Impl factory reads them each time it builds a
 * delete-location view model.
 */
package com.ralvorio.earnings.deletelocation;

import dagger.internal.Provider;

public final class DeleteLocationViewModel_Factory {
  public final Provider toastManagerProvider;

  public final Provider trackingManagerProvider;

  public final Provider gpsEarningsRepositoryProvider;

  public final Provider appEventRepositoryProvider;

  public final Provider flowDataSourceProvider;

  public final Provider localCacheProvider;

  /**
   * The providers are untyped, so two arguments passed in the wrong order still compile and fail
   * only at the cast in create.
   */
  public DeleteLocationViewModel_Factory(Provider toastManagerProvider,
      Provider trackingManagerProvider,
      Provider gpsEarningsRepositoryProvider,
      Provider appEventRepositoryProvider,
      Provider flowDataSourceProvider, Provider localCacheProvider) {
    this.toastManagerProvider = toastManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.gpsEarningsRepositoryProvider = gpsEarningsRepositoryProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.flowDataSourceProvider = flowDataSourceProvider;
    this.localCacheProvider = localCacheProvider;
  }
}
