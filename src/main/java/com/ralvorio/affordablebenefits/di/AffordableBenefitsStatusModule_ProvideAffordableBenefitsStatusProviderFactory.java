/*
 * Supplies a ProductStatusProvider for the affordable-benefits feature by taking a home
 * repository, config vars and a marketplace repository from three providers and handing them to
 * AffordableBenefitsStatusModule.INSTANCE. get reads the providers and calls the static
 * provideAffordableBenefitsStatusProvider, which can also be called directly without a factory
 * instance. create is the static way to build the factory itself.
 */
package com.ralvorio.affordablebenefits.di;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AffordableBenefitsStatusModule_ProvideAffordableBenefitsStatusProviderFactory implements Factory {
  private final Provider homeRepositoryProvider;

  private final Provider configVarsProvider;

  private final Provider marketplaceRepositoryProvider;

  public AffordableBenefitsStatusModule_ProvideAffordableBenefitsStatusProviderFactory(
      Provider homeRepositoryProvider,
      Provider configVarsProvider,
      Provider marketplaceRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
  }

  @Override
  public ProductStatusProvider get() {
    // Each call pulls values from all three providers in the order home repository, config vars,
    // marketplace repository, matching the parameter order of the module method.
    return provideAffordableBenefitsStatusProvider((HomeRepository) homeRepositoryProvider.get(), (AffordableBenefitsConfigVars) configVarsProvider.get(), (MarketplaceRepository) marketplaceRepositoryProvider.get());
  }

  public static AffordableBenefitsStatusModule_ProvideAffordableBenefitsStatusProviderFactory create(
      Provider homeRepositoryProvider,
      Provider configVarsProvider,
      Provider marketplaceRepositoryProvider) {
    return new AffordableBenefitsStatusModule_ProvideAffordableBenefitsStatusProviderFactory(homeRepositoryProvider, configVarsProvider, marketplaceRepositoryProvider);
  }

  public static ProductStatusProvider provideAffordableBenefitsStatusProvider(
      HomeRepository homeRepository, AffordableBenefitsConfigVars configVars,
      MarketplaceRepository marketplaceRepository) {
    ProductStatusProvider provider = AffordableBenefitsStatusModule.INSTANCE.provideAffordableBenefitsStatusProvider(homeRepository, configVars, marketplaceRepository);
    // Throws NullPointerException if the module returns null, so callers of get never receive a
    // null provider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
