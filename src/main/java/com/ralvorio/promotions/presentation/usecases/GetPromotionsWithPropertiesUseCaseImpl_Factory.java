/*
 * Dagger factory for GetPromotionsWithPropertiesUseCaseImpl. It combines the marketplace listing
 * properties use case, the promotions use case and a RUM trace manager. Each get reads all three
 * providers and builds a new instance.
 */
package com.ralvorio.promotions.presentation.usecases;

import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPromotionsWithPropertiesUseCaseImpl_Factory implements Factory {
  public final Provider marketplaceUseCaseProvider;

  public final Provider promotionsUseCaseProvider;

  public final Provider rumManagerProvider;

  public GetPromotionsWithPropertiesUseCaseImpl_Factory(
      Provider marketplaceUseCaseProvider,
      Provider promotionsUseCaseProvider,
      Provider rumManagerProvider) {
    this.marketplaceUseCaseProvider = marketplaceUseCaseProvider;
    this.promotionsUseCaseProvider = promotionsUseCaseProvider;
    this.rumManagerProvider = rumManagerProvider;
  }

  @Override
  public final Object get() {
    // These casts are unchecked, so a provider bound to another type fails here with
    // ClassCastException, not when the graph is built.
    GetMarketplaceListingPropertiesUseCase marketplaceUseCase = (GetMarketplaceListingPropertiesUseCase) marketplaceUseCaseProvider.get();
    GetPromotionsUseCase promotionsUseCase = (GetPromotionsUseCase) promotionsUseCaseProvider.get();
    RumTraceManager rumManager = (RumTraceManager) rumManagerProvider.get();
    return new GetPromotionsWithPropertiesUseCaseImpl(marketplaceUseCase, promotionsUseCase, rumManager);
  }
}
