/*
 * Holds the providers that ManageAutoPayViewModel_Factory_Impl uses to build a
 * ManageAutoPayViewModel: the settings repository, the account API data source, the home
 * repository and the auto-pay tracker. Nothing is created here; the constructor just records the
 * four providers.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.ManageAutoPayTracker;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Provider;

public final class ManageAutoPayViewModel_Factory {
  public final Provider<SettingsRepository> settingsRepoProvider;

  /**
   * The Impl reads this provider second, matching the view model constructor's second parameter.
   */
  public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<ManageAutoPayTracker> trackerProvider;

  public ManageAutoPayViewModel_Factory(Provider<SettingsRepository> settingsRepoProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ManageAutoPayTracker> trackerProvider) {
    this.settingsRepoProvider = settingsRepoProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }
}
