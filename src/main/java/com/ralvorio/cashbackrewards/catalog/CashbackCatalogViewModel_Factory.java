package com.ralvorio.cashbackrewards.catalog;

import android.content.Context;

import coil.ImageLoader;

import com.ralvorio.cashbackrewards.catalog.analytics.CashbackCatalogTracker;
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.location.LocationHelper;
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSource;
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository;
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepository;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUserLocationRepository;
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker;
import com.ralvorio.data.cashbackrewards.usecase.SaveCashbackOffersCacheUseCase;
import com.ralvorio.sensors.LocationProvider;

import dagger.internal.Provider;

/**
 * Holds one provider for each injected dependency of the catalog view model. The offer source is
 * absent because callers pass it to create on CashbackCatalogViewModel_Factory_Impl.
 */
public final class CashbackCatalogViewModel_Factory {
  public final Provider<Context> contextProvider;

  public final Provider<CashbackClaimsRepository> claimsRepositoryProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<CashbackRewardsDebitCardDetailsDataSource> debitCardDetailsDataSourceProvider;

  public final Provider<CashbackOffersRepository> offersRepositoryProvider;

  public final Provider<LocationProvider> locationProviderProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<CashbackRewardsRumMonitor> rumMonitorProvider;

  public final Provider<CashbackCatalogTracker> trackerProvider;

  public final Provider<CashbackRewardsUserLocationRepository> userLocationRepositoryProvider;

  public final Provider<SaveCashbackOffersCacheUseCase> saveCashbackOffersCacheUseCaseProvider;

  public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public final Provider<EnrolledTileExpiryTracker> enrolledTileExpiryTrackerProvider;

  public CashbackCatalogViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<CashbackClaimsRepository> claimsRepositoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CashbackRewardsDebitCardDetailsDataSource> debitCardDetailsDataSourceProvider,
      Provider<CashbackOffersRepository> offersRepositoryProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<CashbackRewardsRumMonitor> rumMonitorProvider,
      Provider<CashbackCatalogTracker> trackerProvider,
      Provider<CashbackRewardsUserLocationRepository> userLocationRepositoryProvider,
      Provider<SaveCashbackOffersCacheUseCase> saveCashbackOffersCacheUseCaseProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<EnrolledTileExpiryTracker> enrolledTileExpiryTrackerProvider) {
    this.contextProvider = contextProvider;
    this.claimsRepositoryProvider = claimsRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.debitCardDetailsDataSourceProvider = debitCardDetailsDataSourceProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.rumMonitorProvider = rumMonitorProvider;
    this.trackerProvider = trackerProvider;
    this.userLocationRepositoryProvider = userLocationRepositoryProvider;
    this.saveCashbackOffersCacheUseCaseProvider = saveCashbackOffersCacheUseCaseProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.enrolledTileExpiryTrackerProvider = enrolledTileExpiryTrackerProvider;
  }
}
