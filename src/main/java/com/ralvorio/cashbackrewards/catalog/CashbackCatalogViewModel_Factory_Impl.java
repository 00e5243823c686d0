/*
 * Builds CashbackCatalogViewModel for a caller who supplies only the offer source. Every other
 * constructor argument comes from a provider held by the delegate
 * CashbackCatalogViewModel_Factory. Each create call asks each of its thirteen providers once, so
 * the view model gets whatever instances those providers hand out at that moment, whether shared
 * or new.
 */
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
import com.ralvorio.routing.IntentKey;
import com.ralvorio.sensors.LocationProvider;

public final class CashbackCatalogViewModel_Factory_Impl implements
    CashbackCatalogViewModel.Factory {
  /**
   * Source of the provider fields that create reads directly; this class adds only the caller's
   * source argument on top of them.
   */
  public final CashbackCatalogViewModel_Factory delegateFactory;

  public CashbackCatalogViewModel_Factory_Impl(CashbackCatalogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CashbackCatalogViewModel create(IntentKey.CashbackOffer.CashbackOfferSource source) {
    CashbackCatalogViewModel_Factory factory = delegateFactory;
    // Each provider result is cast to the type the constructor expects, so a provider yielding
    // another type fails here with a ClassCastException rather than later inside the view model.
    Context context = (Context) factory.contextProvider.get();
    CashbackClaimsRepository claimsRepository =
        (CashbackClaimsRepository) factory.claimsRepositoryProvider.get();
    ImageLoader imageLoader = (ImageLoader) factory.imageLoaderProvider.get();
    CashbackRewardsDebitCardDetailsDataSource debitCardDetailsDataSource =
        (CashbackRewardsDebitCardDetailsDataSource) factory.debitCardDetailsDataSourceProvider.get();
    CashbackOffersRepository offersRepository =
        (CashbackOffersRepository) factory.offersRepositoryProvider.get();
    LocationProvider locationProvider = (LocationProvider) factory.locationProviderProvider.get();
    LocationHelper locationHelper = (LocationHelper) factory.locationHelperProvider.get();
    CashbackRewardsRumMonitor rumMonitor =
        (CashbackRewardsRumMonitor) factory.rumMonitorProvider.get();
    CashbackCatalogTracker catalogTracker = (CashbackCatalogTracker) factory.trackerProvider.get();
    CashbackRewardsUserLocationRepository userLocationRepository =
        (CashbackRewardsUserLocationRepository) factory.userLocationRepositoryProvider.get();
    SaveCashbackOffersCacheUseCase saveCashbackOffersCacheUseCase =
        (SaveCashbackOffersCacheUseCase) factory.saveCashbackOffersCacheUseCaseProvider.get();
    SharedPrefsRepository sharedPrefsRepository =
        (SharedPrefsRepository) factory.sharedPrefsRepositoryProvider.get();
    EnrolledTileExpiryTracker enrolledTileExpiryTracker =
        (EnrolledTileExpiryTracker) factory.enrolledTileExpiryTrackerProvider.get();
    // Passes source ahead of the provided dependencies. This sequence must follow the
    // CashbackCatalogViewModel constructor's parameter list, so a new or reordered constructor
    // parameter needs a matching provider read above and a change here.
    return new CashbackCatalogViewModel(source, context, claimsRepository, imageLoader,
        debitCardDetailsDataSource, offersRepository, locationProvider, locationHelper, rumMonitor,
        catalogTracker, userLocationRepository, saveCashbackOffersCacheUseCase,
        sharedPrefsRepository, enrolledTileExpiryTracker);
  }
}
