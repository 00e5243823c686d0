/*
 * Supplies the recent-transactions home card provider. It combines an account-activity flow data
 * source, an account API data source, the home and product repositories, and two config-var sets.
 * The constructor stores their providers, and get() resolves all six on each call. The static
 * method hands them to HomeModule's INSTANCE in the same order and rejects a null result, so get()
 * and direct callers share that check.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideRecentTransactionsCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  /**
   * The Void key type means the only key this data source can be given is null. The value type is
   * the combined account-activity stream and balance response.
   */
  private final Provider<FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse>> dataSourceProvider;

  /**
   * A separate account API data source, injected alongside the flow source rather than taken from
   * it, so both must be bound independently in the graph.
   */
  private final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  private final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

  /**
   * The six parameters map one to one onto the six fields, and get() passes them in this exact
   * order.
   */
  public HomeModule_ProvideRecentTransactionsCardProviderFactory(
      Provider<FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse>> dataSourceProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // The providers are asked left to right, so if the flow source's provider throws, the
    // remaining five are not resolved.
    return provideRecentTransactionsCardProvider(dataSourceProvider.get(), ralvorioAccountApiDataSourceProvider.get(), homeRepositoryProvider.get(), productRepositoryProvider.get(), multiProductConfigVarsProvider.get(), cashOutLinkConfigVarsProvider.get());
  }

  public static HomeModule_ProvideRecentTransactionsCardProviderFactory create(
      Provider<FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse>> dataSourceProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider) {
    return new HomeModule_ProvideRecentTransactionsCardProviderFactory(dataSourceProvider, ralvorioAccountApiDataSourceProvider, homeRepositoryProvider, productRepositoryProvider, multiProductConfigVarsProvider, cashOutLinkConfigVarsProvider);
  }

  /**
   * The generic type of dataSource must match exactly, Void and the response type included, or the
   * call to HomeModule will not compile.
   */
  public static LevelUpCardProvider<?> provideRecentTransactionsCardProvider(
      FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse> dataSource,
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource, HomeRepository homeRepository,
      ProductRepository productRepository, MultiProductConfigVars multiProductConfigVars,
      CashOutLinkConfigVars cashOutLinkConfigVars) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideRecentTransactionsCardProvider(dataSource, ralvorioAccountApiDataSource, homeRepository, productRepository, multiProductConfigVars, cashOutLinkConfigVars);
    // A null card provider triggers NullPointerException here rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
