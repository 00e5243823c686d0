/*
 * Dagger factory that assembles CashbackRewardsUiStateRepoImpl from twelve injected providers. The
 * constructor only stores them; nothing is resolved until get(), which calls each provider once
 * and passes the results to a new repository. Several inputs are interfaces whose Impl factories
 * appear alongside, such as the offers repository, the location and radius-step use cases, the
 * cache get and save use cases and the expiry tracker, so one get() here may in turn run several
 * of those factories.
 */
package com.ralvorio.data.cashbackrewards.repo;

import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars;
import com.ralvorio.data.cashbackrewards.monitor.CashbackRewardsRumEntitlementsMonitor;
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker;
import com.ralvorio.data.cashbackrewards.usecase.FetchLocationWithFallbackUseCase;
import com.ralvorio.data.cashbackrewards.usecase.FetchOffersWithRadiusStepsUseCase;
import com.ralvorio.data.cashbackrewards.usecase.GetCashbackOffersCacheUseCase;
import com.ralvorio.data.cashbackrewards.usecase.SaveCashbackOffersCacheUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars;
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackRewardsUiStateRepoImpl_Factory implements Factory {
  /**
   * Fields are listed alphabetically, unlike the constructor parameters; only the constructor and
   * get() define the order that matters.
   */
  public final Provider cashbackOffersRepositoryProvider;
  public final Provider cashbackRewardsConfigVarsProvider;
  public final Provider cashbackRewardsRumEntitlementsMonitorProvider;
  public final Provider cashbackRewardsSideHustleConfigVarsProvider;
  public final Provider enrolledTileExpiryTrackerProvider;
  public final Provider fetchLocationWithFallbackUseCaseProvider;
  public final Provider fetchOffersWithRadiusStepsUseCaseProvider;
  public final Provider getCashbackOffersCacheUseCaseProvider;
  public final Provider homeRepositoryProvider;
  public final Provider marketplaceEntitlementsConfigVarsProvider;
  public final Provider multipleEntitlementsDataSourceProvider;
  public final Provider saveCashbackOffersCacheUseCaseProvider;

  /**
   * This parameter order is the order callers must pass providers in; it differs from the field
   * order, so match by name rather than by position when editing.
   */
  public CashbackRewardsUiStateRepoImpl_Factory(Provider homeRepositoryProvider, Provider cashbackRewardsConfigVarsProvider, Provider cashbackRewardsSideHustleConfigVarsProvider, Provider marketplaceEntitlementsConfigVarsProvider, Provider multipleEntitlementsDataSourceProvider, Provider cashbackRewardsRumEntitlementsMonitorProvider, Provider cashbackOffersRepositoryProvider, Provider fetchLocationWithFallbackUseCaseProvider, Provider fetchOffersWithRadiusStepsUseCaseProvider, Provider getCashbackOffersCacheUseCaseProvider, Provider saveCashbackOffersCacheUseCaseProvider, Provider enrolledTileExpiryTrackerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.cashbackRewardsConfigVarsProvider = cashbackRewardsConfigVarsProvider;
    this.cashbackRewardsSideHustleConfigVarsProvider = cashbackRewardsSideHustleConfigVarsProvider;
    this.marketplaceEntitlementsConfigVarsProvider = marketplaceEntitlementsConfigVarsProvider;
    this.multipleEntitlementsDataSourceProvider = multipleEntitlementsDataSourceProvider;
    this.cashbackRewardsRumEntitlementsMonitorProvider = cashbackRewardsRumEntitlementsMonitorProvider;
    this.cashbackOffersRepositoryProvider = cashbackOffersRepositoryProvider;
    this.fetchLocationWithFallbackUseCaseProvider = fetchLocationWithFallbackUseCaseProvider;
    this.fetchOffersWithRadiusStepsUseCaseProvider = fetchOffersWithRadiusStepsUseCaseProvider;
    this.getCashbackOffersCacheUseCaseProvider = getCashbackOffersCacheUseCaseProvider;
    this.saveCashbackOffersCacheUseCaseProvider = saveCashbackOffersCacheUseCaseProvider;
    this.enrolledTileExpiryTrackerProvider = enrolledTileExpiryTrackerProvider;
  }

  /**
   * There is no memoisation here: every call resolves every provider again and returns a different
   * repository object.
   */
  @Override
  public final Object get() {
    // Providers are resolved in the repository constructor's order: home repository, two sets of
    // cashback config vars, marketplace entitlements config, entitlements data source, RUM monitor
    // and offers repository, then the four use cases and finally the tracker. The providers are
    // raw types, so these casts are unchecked at compile time and a wrongly bound provider only
    // fails here at runtime with ClassCastException. Any sharing of one repository across callers
    // must come from scoping outside this factory.
    return new CashbackRewardsUiStateRepoImpl((HomeRepository) this.homeRepositoryProvider.get(), (CashbackRewardsConfigVars) this.cashbackRewardsConfigVarsProvider.get(), (CashbackRewardsSideHustleConfigVars) this.cashbackRewardsSideHustleConfigVarsProvider.get(), (MarketplaceEntitlementsConfigVars) this.marketplaceEntitlementsConfigVarsProvider.get(), (MultipleEntitlementsDataSource) this.multipleEntitlementsDataSourceProvider.get(), (CashbackRewardsRumEntitlementsMonitor) this.cashbackRewardsRumEntitlementsMonitorProvider.get(), (CashbackOffersRepository) this.cashbackOffersRepositoryProvider.get(), (FetchLocationWithFallbackUseCase) this.fetchLocationWithFallbackUseCaseProvider.get(), (FetchOffersWithRadiusStepsUseCase) this.fetchOffersWithRadiusStepsUseCaseProvider.get(), (GetCashbackOffersCacheUseCase) this.getCashbackOffersCacheUseCaseProvider.get(), (SaveCashbackOffersCacheUseCase) this.saveCashbackOffersCacheUseCaseProvider.get(), (EnrolledTileExpiryTracker) this.enrolledTileExpiryTrackerProvider.get());
  }
}
