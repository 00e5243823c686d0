/*
 * Holds the five dependency providers needed to build a statements-and-legal view model without
 * resolving any of them. It has no creation method of its own;
 * StatementsAndLegalViewModel_Factory_Impl reads these public fields when it creates a view model
 * and adds the legal data supplied by its caller.
 */
package com.ralvorio.settings.statementsandlegal;

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.settings.legal.SettingsLegalTracker;

import javax.inject.Provider;

public final class StatementsAndLegalViewModel_Factory {
  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<SavingsSharedPrefs> savingsSharedPrefsProvider;

  public final Provider<HomeDataSource> homeDataSourceProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<SettingsLegalTracker> settingsLegalTrackerProvider;

  /**
   * Stores each provider as given and calls none of them, so constructing this object creates no
   * dependencies.
   */
  public StatementsAndLegalViewModel_Factory(Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<SavingsSharedPrefs> savingsSharedPrefsProvider,
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SettingsLegalTracker> settingsLegalTrackerProvider) {
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.savingsSharedPrefsProvider = savingsSharedPrefsProvider;
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.settingsLegalTrackerProvider = settingsLegalTrackerProvider;
  }

}
