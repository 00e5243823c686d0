/*
 * Builds an AffordableBenefitsUiStateRepositoryImpl for Dagger from three providers. get() pulls a
 * HomeRepository, the AffordableBenefitsConfigVars and a MarketplaceRepository, casts each one,
 * and passes them to the constructor in that order. A fresh repository is constructed on every
 * get() call.
 */
package com.ralvorio.data.affordablebenefits;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AffordableBenefitsUiStateRepositoryImpl_Factory
    implements Factory {
  public final Provider homeRepositoryProvider;

  public final Provider configVarsProvider;

  public final Provider marketplaceRepositoryProvider;

  public AffordableBenefitsUiStateRepositoryImpl_Factory(
      Provider homeRepositoryProvider,
      Provider configVarsProvider,
      Provider marketplaceRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The raw providers give no compile-time type check, so a provider bound to the wrong type
    // fails here with a ClassCastException.
    return new AffordableBenefitsUiStateRepositoryImpl(
        (HomeRepository) homeRepositoryProvider.get(),
        (AffordableBenefitsConfigVars) configVarsProvider.get(),
        (MarketplaceRepository) marketplaceRepositoryProvider.get());
  }
}
