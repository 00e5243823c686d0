/*
 * Creates MarketplacePromoViewModel by joining six values supplied by the caller at creation time
 * with five services drawn from the delegate factory's providers. The providers are read on each
 * create() call, so every view model gets what those bindings return at that moment.
 */
package com.ralvorio.marketplace;

import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.data.marketplace.template.domain.usecases.GetLandingPageTemplateUseCase;
import com.ralvorio.marketplace.analytics.MarketplacePromoTracker;
import com.ralvorio.marketplace.disclosures.LandingPageDisclosuresFactory;
import com.ralvorio.marketplace.monitor.MarketplacePromoMonitor;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.promotions.presentation.usecases.GetMarketplaceListingPropertiesUseCase;

public final class MarketplacePromoViewModel_Factory_Impl implements MarketplacePromoViewModel.Factory {
  public final MarketplacePromoViewModel_Factory delegateFactory;

  public MarketplacePromoViewModel_Factory_Impl(
      MarketplacePromoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final MarketplacePromoViewModel create(String listingId, String webviewProduct,
      MarketplacePromoTracker tracker, boolean hasSkippedLanding, String promoSource,
      MarketplacePromoMonitor monitor) {
    MarketplacePromoViewModel_Factory factory = delegateFactory;
    GetLandingPageTemplateUseCase landingPageTemplateUseCase =
        (GetLandingPageTemplateUseCase) factory.landingPageTemplateUseCaseProvider.get();
    GetMarketplaceListingPropertiesUseCase listingPropertiesUseCase =
        (GetMarketplaceListingPropertiesUseCase) factory.listingPropertiesUseCaseProvider.get();
    MarketplaceRepository repository = (MarketplaceRepository) factory.repositoryProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    LandingPageDisclosuresFactory disclosuresFactory =
        (LandingPageDisclosuresFactory) factory.disclosuresFactoryProvider.get();
    // Caller arguments come first and graph services last, matching the constructor. listingId,
    // webviewProduct and promoSource are all Strings, so swapping any two of them would still
    // compile but pass the wrong value.
    return new MarketplacePromoViewModel(listingId, webviewProduct, tracker, hasSkippedLanding, promoSource, monitor,
        landingPageTemplateUseCase, listingPropertiesUseCase, repository, loggerManager, disclosuresFactory);
  }
}
