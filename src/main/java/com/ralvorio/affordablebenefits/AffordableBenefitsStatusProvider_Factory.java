/*
 * Builds an AffordableBenefitsStatusProvider from three providers: a home repository, the
 * affordable-benefits config vars and a marketplace repository.
 */
package com.ralvorio.affordablebenefits;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AffordableBenefitsStatusProvider_Factory implements Factory {
  public final Provider homeRepositoryProvider;

  public final Provider configVarsProvider;

  public final Provider marketplaceRepositoryProvider;

  public AffordableBenefitsStatusProvider_Factory(Provider homeRepositoryProvider,
      Provider configVarsProvider,
      Provider marketplaceRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
  }

  @Override
  public Object get() {
    // Calls get on every provider each time, so whether instances are shared depends on how those
    // providers are bound. The casts throw ClassCastException if a provider yields a different
    // type.
    return new AffordableBenefitsStatusProvider((HomeRepository) homeRepositoryProvider.get(), (AffordableBenefitsConfigVars) configVarsProvider.get(), (MarketplaceRepository) marketplaceRepositoryProvider.get());
  }
}
