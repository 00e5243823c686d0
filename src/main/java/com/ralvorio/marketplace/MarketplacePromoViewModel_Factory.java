/*
 * Holds the five providers a MarketplacePromoViewModel needs from the graph. It has no get() of
 * its own; MarketplacePromoViewModel_Factory_Impl reads these fields when it creates a view model.
 */
package com.ralvorio.marketplace;

import dagger.internal.Provider;

public final class MarketplacePromoViewModel_Factory {
  public final Provider landingPageTemplateUseCaseProvider;

  public final Provider listingPropertiesUseCaseProvider;

  public final Provider repositoryProvider;

  public final Provider loggerManagerProvider;

  public final Provider disclosuresFactoryProvider;

  /**
   * The constructor only stores the providers; none is queried until a view model is created.
   */
  public MarketplacePromoViewModel_Factory(
      Provider landingPageTemplateUseCaseProvider,
      Provider listingPropertiesUseCaseProvider, Provider repositoryProvider,
      Provider loggerManagerProvider,
      Provider disclosuresFactoryProvider) {
    this.landingPageTemplateUseCaseProvider = landingPageTemplateUseCaseProvider;
    this.listingPropertiesUseCaseProvider = listingPropertiesUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.disclosuresFactoryProvider = disclosuresFactoryProvider;
  }
}
