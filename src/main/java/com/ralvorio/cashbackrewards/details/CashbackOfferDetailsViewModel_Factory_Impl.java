/*
 * Creates CashbackOfferDetailsViewModel instances by combining the caller's offer and application
 * context with dependencies fetched from the delegate factory's providers. Each create call
 * fetches from all six providers again, so whether the view model gets shared or new objects
 * depends on how those providers were bound.
 */
package com.ralvorio.cashbackrewards.details;

import android.content.Context;

import com.ralvorio.cashbackrewards.details.analytics.CashbackOfferDetailsTracker;
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor;
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer;
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSource;
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository;
import com.ralvorio.sensors.LocationProvider;

public final class CashbackOfferDetailsViewModel_Factory_Impl implements
    CashbackOfferDetailsViewModel.Factory {
  public final CashbackOfferDetailsViewModel_Factory delegateFactory;

  public CashbackOfferDetailsViewModel_Factory_Impl(
      CashbackOfferDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * cashbackOffer and applicationContext come from the caller on every call instead of from
   * providers, so one factory instance can serve any offer.
   */
  @Override
  public final CashbackOfferDetailsViewModel create(CashbackOffer cashbackOffer,
      Context applicationContext) {
    CashbackOfferDetailsViewModel_Factory factory = delegateFactory;
    CashbackOfferDetailsTracker.Factory trackerFactory = factory.trackerFactoryProvider.get();
    CashbackRewardsDebitCardDetailsDataSource debitCardDataSource =
        factory.debitCardDataSourceProvider.get();
    CashbackClaimsRepository claimsRepository = factory.claimsRepositoryProvider.get();
    LocationProvider locationProvider = factory.locationProviderProvider.get();
    CashbackRewardsConfigVars configVars = factory.configVarsProvider.get();
    CashbackRewardsRumMonitor rumMonitor = factory.rumMonitorProvider.get();
    // The caller's arguments go first, followed by the provider values in the same order as the
    // delegate's fields.
    return new CashbackOfferDetailsViewModel(cashbackOffer, applicationContext, trackerFactory,
        debitCardDataSource, claimsRepository, locationProvider, configVars, rumMonitor);
  }
}
