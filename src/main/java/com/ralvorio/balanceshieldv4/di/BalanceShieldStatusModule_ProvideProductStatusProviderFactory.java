/*
 * Assembles a ProductStatusProvider from four collaborators: the home repository, BashConfigVars,
 * the cached balance-shield data source and the product repository. The factory keeps one provider
 * for each. On get() it resolves all four and passes them to BalanceShieldStatusModule's provider
 * method, whose result must not be null. create() lets callers wire in providers, and the static
 * provide method lets them pass ready instances instead.
 */
package com.ralvorio.balanceshieldv4.di;

import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalanceShieldStatusModule_ProvideProductStatusProviderFactory implements Factory<ProductStatusProvider> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<BashConfigVars> bashConfigVarsProvider;

  private final Provider<BalanceShieldCachedDataSource> balanceShieldCachedDataSourceProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Stores the providers without calling them, so building this factory creates none of the four
   * dependencies; they are resolved only in get().
   */
  public BalanceShieldStatusModule_ProvideProductStatusProviderFactory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<BashConfigVars> bashConfigVarsProvider,
      Provider<BalanceShieldCachedDataSource> balanceShieldCachedDataSourceProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.bashConfigVarsProvider = bashConfigVarsProvider;
    this.balanceShieldCachedDataSourceProvider = balanceShieldCachedDataSourceProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductStatusProvider get() {
    // Resolves all four providers left to right on every call, so unscoped dependencies are
    // rebuilt each time, and an exception from one provider stops the later ones from being asked.
    return provideProductStatusProvider(homeRepositoryProvider.get(), bashConfigVarsProvider.get(), balanceShieldCachedDataSourceProvider.get(), productRepositoryProvider.get());
  }

  public static BalanceShieldStatusModule_ProvideProductStatusProviderFactory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<BashConfigVars> bashConfigVarsProvider,
      Provider<BalanceShieldCachedDataSource> balanceShieldCachedDataSourceProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new BalanceShieldStatusModule_ProvideProductStatusProviderFactory(homeRepositoryProvider, bashConfigVarsProvider, balanceShieldCachedDataSourceProvider, productRepositoryProvider);
  }

  public static ProductStatusProvider provideProductStatusProvider(
      HomeRepository homeRepository, BashConfigVars bashConfigVars,
      BalanceShieldCachedDataSource balanceShieldCachedDataSource,
      ProductRepository productRepository) {
    ProductStatusProvider provider = BalanceShieldStatusModule.INSTANCE.provideProductStatusProvider(homeRepository, bashConfigVars, balanceShieldCachedDataSource, productRepository);
    // Turns a null ProductStatusProvider from the module into an immediate NullPointerException.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
