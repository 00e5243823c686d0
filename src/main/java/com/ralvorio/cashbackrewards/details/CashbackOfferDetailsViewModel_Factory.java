/*
 * Holds the six providers that the details view model needs besides the offer and the context. It
 * exposes them as public fields, and CashbackOfferDetailsViewModel_Factory_Impl reads those fields
 * whenever create is called. The class does no work of its own. Adding a view model dependency
 * means adding a provider field and constructor parameter here and a matching get call in that
 * Impl.
 */
package com.ralvorio.cashbackrewards.details;

import com.ralvorio.cashbackrewards.details.analytics.CashbackOfferDetailsTracker;
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor;
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSource;
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository;
import com.ralvorio.sensors.LocationProvider;

import dagger.internal.Provider;

public final class CashbackOfferDetailsViewModel_Factory {
  public final Provider<CashbackOfferDetailsTracker.Factory> trackerFactoryProvider;

  public final Provider<CashbackRewardsDebitCardDetailsDataSource> debitCardDataSourceProvider;

  public final Provider<CashbackClaimsRepository> claimsRepositoryProvider;

  public final Provider<LocationProvider> locationProviderProvider;

  public final Provider<CashbackRewardsConfigVars> configVarsProvider;

  public final Provider<CashbackRewardsRumMonitor> rumMonitorProvider;

  public CashbackOfferDetailsViewModel_Factory(
      Provider<CashbackOfferDetailsTracker.Factory> trackerFactoryProvider,
      Provider<CashbackRewardsDebitCardDetailsDataSource> debitCardDataSourceProvider,
      Provider<CashbackClaimsRepository> claimsRepositoryProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<CashbackRewardsConfigVars> configVarsProvider,
      Provider<CashbackRewardsRumMonitor> rumMonitorProvider) {
    // Fields are assigned in parameter order and none is checked for null, so a null provider
    // shows up only when the Impl calls get on it.
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.debitCardDataSourceProvider = debitCardDataSourceProvider;
    this.claimsRepositoryProvider = claimsRepositoryProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.configVarsProvider = configVarsProvider;
    this.rumMonitorProvider = rumMonitorProvider;
  }
}
