/*
 * Supplies a ProductStatusProvider by resolving a home repository and quick cash config vars and
 * passing them to QuickCashStatusModule.INSTANCE.
 */
package com.ralvorio.quickcash.di;

import com.ralvorio.configvars.quickcash.QuickCashConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickCashStatusModule_ProvideProductStatusProviderFactory implements Factory {
  private final Provider homeRepositoryProvider;

  private final Provider configValueProvider;

  public QuickCashStatusModule_ProvideProductStatusProviderFactory(
      Provider homeRepositoryProvider,
      Provider configValueProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configValueProvider = configValueProvider;
  }

  /**
   * There is no caching: each get() resolves both providers and asks the module for a new
   * provider. The casts from raw Provider results throw ClassCastException if a provider of the
   * wrong type was passed to the constructor.
   */
  @Override
  public ProductStatusProvider get() {
    return provideProductStatusProvider((HomeRepository) homeRepositoryProvider.get(), (QuickCashConfigVars) configValueProvider.get());
  }

  public static QuickCashStatusModule_ProvideProductStatusProviderFactory create(
      Provider homeRepositoryProvider,
      Provider configValueProvider) {
    return new QuickCashStatusModule_ProvideProductStatusProviderFactory(homeRepositoryProvider, configValueProvider);
  }

  public static ProductStatusProvider provideProductStatusProvider(
      HomeRepository homeRepository, QuickCashConfigVars configValue) {
    ProductStatusProvider provider = QuickCashStatusModule.INSTANCE.provideProductStatusProvider(homeRepository, configValue);
    // Throws NullPointerException if the module method returns null, so get() never hands back
    // null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
