/*
 * Dagger factory for OLPGetMarketplaceEnrolledUrlUseCase. It keeps three providers: two config-var
 * sources, for affordable benefits and PreviMobile, and a marketplace repository. Each get()
 * builds a new use case from one value of each.
 */
package com.landemex.models.viewmodel.olp.deeplink;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A creation Factory for {@link OLPGetMarketplaceEnrolledUrlUseCase} class.
 */

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class OLPGetMarketplaceEnrolledUrlUseCase_Factory implements Factory<OLPGetMarketplaceEnrolledUrlUseCase> {
  // Set once by the constructor and read on every get(). The field order matches the order of the
  // use case constructor's parameters, which get() follows when it passes the values positionally.
  public final Provider<AffordableBenefitsConfigVars> affordableBenefitsConfigVarsProvider;

  public final Provider<PreviMobileConfigVars> previMobileConfigVarsProvider;

  public final Provider<MarketplaceRepository> marketplaceRepositoryProvider;

  public OLPGetMarketplaceEnrolledUrlUseCase_Factory(
      Provider<AffordableBenefitsConfigVars> affordableBenefitsConfigVarsProvider,
      Provider<PreviMobileConfigVars> previMobileConfigVarsProvider,
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    this.affordableBenefitsConfigVarsProvider = affordableBenefitsConfigVarsProvider;
    this.previMobileConfigVarsProvider = previMobileConfigVarsProvider;
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
  }

  // Every call returns a separate use case object. OffersListPreviewDeeplinkViewModel_Factory
  // receives this type through a provider, so how often this method runs for it depends on that
  // provider's binding.
  @Override
  public OLPGetMarketplaceEnrolledUrlUseCase get() {
    return new OLPGetMarketplaceEnrolledUrlUseCase(affordableBenefitsConfigVarsProvider.get(), previMobileConfigVarsProvider.get(), marketplaceRepositoryProvider.get());
  }
}
