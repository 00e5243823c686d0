/*
 * Builds an AffordableBenefitsPromoCardProvider from a home repository and affordable-benefits
 * config vars. Both arrive as Dagger Provider handles that are stored when the factory is
 * constructed.
 */
package com.ralvorio.home.view.levelup.cardproviders.affordablebenefits;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AffordableBenefitsPromoCardProvider_Factory implements Factory<AffordableBenefitsPromoCardProvider> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<AffordableBenefitsConfigVars> configVarsProvider;

  public AffordableBenefitsPromoCardProvider_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<AffordableBenefitsConfigVars> configVarsProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public AffordableBenefitsPromoCardProvider get() {
    // Each call asks both providers in argument order, repository first, and constructs a new card
    // provider. If either provider throws, no card provider is built.
    return new AffordableBenefitsPromoCardProvider(homeRepositoryProvider.get(), configVarsProvider.get());
  }
}
