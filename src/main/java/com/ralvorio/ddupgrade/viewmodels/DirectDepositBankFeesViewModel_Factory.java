/*
 * Holds the six providers a DirectDepositBankFeesViewModel needs.
 * DirectDepositBankFeesViewModel_Factory_Impl reads these public fields to fetch each dependency
 * at the moment it builds the view model. Beyond storing what its constructor receives, the class
 * has no behaviour.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfig;
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.ddupgrade.tracker.DirectDepositFeesInterstitialTracker;

import javax.inject.Provider;

public final class DirectDepositBankFeesViewModel_Factory {
  public final Provider<HomeDataSource> homeDataSourceProvider;

  public final Provider<DirectDepositFeesInterstitialTracker> trackerProvider;

  public final Provider<DDUpgradeConfig> ddUpgradeConfigProvider;

  /**
   * Despite its name, this field holds a PaycheckRouterRepository provider. Its value is the one
   * passed to the view model as paycheckRouterRepository.
   */
  public final Provider<PaycheckRouterRepository> payrollProviderRepositoryProvider;

  public final Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider;

  public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  /**
   * Parameters are stored as given with no null check. A null provider only surfaces later, as a
   * NullPointerException when the Impl calls get on it.
   */
  public DirectDepositBankFeesViewModel_Factory(Provider<HomeDataSource> homeDataSourceProvider,
      Provider<DirectDepositFeesInterstitialTracker> trackerProvider,
      Provider<DDUpgradeConfig> ddUpgradeConfigProvider,
      Provider<PaycheckRouterRepository> payrollProviderRepositoryProvider,
      Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.trackerProvider = trackerProvider;
    this.ddUpgradeConfigProvider = ddUpgradeConfigProvider;
    this.payrollProviderRepositoryProvider = payrollProviderRepositoryProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
  }
}
