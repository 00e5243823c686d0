/*
 * Creates DDBelowThresholdViewModel for Dagger from the home repository, the account data source
 * and the below-threshold tracker. The three providers are stored at construction and resolved
 * together inside get(), so each view model receives whatever instances the bindings supply at
 * that moment.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.ddupgrade.tracker.DDBelowThresholdTracker;
import com.ralvorio.domain.home.RalvorioAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DDBelowThresholdViewModel_Factory implements Factory<DDBelowThresholdViewModel> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;

  public final Provider<DDBelowThresholdTracker> ddBelowThresholdTrackerProvider;

  public DDBelowThresholdViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider,
      Provider<DDBelowThresholdTracker> ddBelowThresholdTrackerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.ddBelowThresholdTrackerProvider = ddBelowThresholdTrackerProvider;
  }

  @Override
  public DDBelowThresholdViewModel get() {
    // Takes no runtime arguments; each call returns a new view model built from the three resolved
    // dependencies.
    return new DDBelowThresholdViewModel(homeRepositoryProvider.get(), ralvorioAccountDataSourceProvider.get(), ddBelowThresholdTrackerProvider.get());
  }
}
