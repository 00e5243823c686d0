/*
 * Holds the four providers that RestoreAndRecoveriesViewModel needs besides its SavedStateHandle:
 * home data, manual-restore configuration, a clock, and analytics tracking. The fields are public
 * and final, so the companion Impl class reads them directly and calls get() on each when it
 * builds a view model.
 */
package com.ralvorio.manualrestore.restoreandrecoveries;

import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.platform.services.analytics.TrackingManager;

import javax.inject.Provider;

public final class RestoreAndRecoveriesViewModel_Factory {
  public final Provider<HomeDataSource> homeDataSourceProvider;

  public final Provider<ManualRestoreConfig> manualRestoreConfigProvider;

  public final Provider<ClockProvider> clockProvider;

  public final Provider<TrackingManager> trackerManagerProvider;

  public RestoreAndRecoveriesViewModel_Factory(Provider<HomeDataSource> homeDataSourceProvider,
      Provider<ManualRestoreConfig> manualRestoreConfigProvider,
      Provider<ClockProvider> clockProvider, Provider<TrackingManager> trackerManagerProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.manualRestoreConfigProvider = manualRestoreConfigProvider;
    this.clockProvider = clockProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

}
