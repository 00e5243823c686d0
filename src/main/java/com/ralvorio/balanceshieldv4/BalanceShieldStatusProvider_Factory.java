/*
 * Dagger factory that builds a BalanceShieldStatusProvider from four injected providers. Each
 * get() call asks every provider for its value at that moment and passes the values to the
 * constructor in a fixed order: home repository, config vars, cached data source, product
 * repository.
 */
package com.ralvorio.balanceshieldv4;

import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalanceShieldStatusProvider_Factory implements Factory<BalanceShieldStatusProvider> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<BashConfigVars> bashConfigVarsProvider;

  public final Provider<BalanceShieldCachedDataSource> cachedDataSourceProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  /**
   * The fields are public and final and are set once here.
   */
  public BalanceShieldStatusProvider_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<BashConfigVars> bashConfigVarsProvider,
      Provider<BalanceShieldCachedDataSource> cachedDataSourceProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.bashConfigVarsProvider = bashConfigVarsProvider;
    this.cachedDataSourceProvider = cachedDataSourceProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public final BalanceShieldStatusProvider get() {
    return new BalanceShieldStatusProvider(homeRepositoryProvider.get(),
        bashConfigVarsProvider.get(), cachedDataSourceProvider.get(),
        productRepositoryProvider.get());
  }
}
