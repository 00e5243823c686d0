/*
 * Supplies BalanceShieldV4CreateAutoTransferDataSource by handing the cashout API, the
 * BalanceShieldV4 status repository and the product repository to BashDataModule. The status
 * repository input is the type built by
 * BashDataModule_ProvidesBalanceShieldV4StatusRepositoryFactory. When that factory backs the
 * provider, each get() here also builds a repository and the local data source behind it. Null
 * results from the module are rejected.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.network.cashout.api.CashoutApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashDataModule_ProvidesBalanceShieldV4CreateAutoTransferDataSourceFactory implements Factory<BalanceShieldV4CreateAutoTransferDataSource> {
  private final Provider<CashoutApi> cashoutApiProvider;

  private final Provider<BalanceShieldV4StatusRepository> balanceShieldV4StatusRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public BashDataModule_ProvidesBalanceShieldV4CreateAutoTransferDataSourceFactory(
      Provider<CashoutApi> cashoutApiProvider,
      Provider<BalanceShieldV4StatusRepository> balanceShieldV4StatusRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.cashoutApiProvider = cashoutApiProvider;
    this.balanceShieldV4StatusRepositoryProvider = balanceShieldV4StatusRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public BalanceShieldV4CreateAutoTransferDataSource get() {
    // Providers are queried in argument order: cashout API, status repository, product repository.
    // If one throws, the later ones are skipped and no data source is produced.
    return providesBalanceShieldV4CreateAutoTransferDataSource(cashoutApiProvider.get(), balanceShieldV4StatusRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static BashDataModule_ProvidesBalanceShieldV4CreateAutoTransferDataSourceFactory create(
      Provider<CashoutApi> cashoutApiProvider,
      Provider<BalanceShieldV4StatusRepository> balanceShieldV4StatusRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new BashDataModule_ProvidesBalanceShieldV4CreateAutoTransferDataSourceFactory(cashoutApiProvider, balanceShieldV4StatusRepositoryProvider, productRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies; like get(), it throws
   * a NullPointerException when the module returns null.
   */
  public static BalanceShieldV4CreateAutoTransferDataSource providesBalanceShieldV4CreateAutoTransferDataSource(
      CashoutApi cashoutApi, BalanceShieldV4StatusRepository balanceShieldV4StatusRepository,
      ProductRepository productRepository) {
    BalanceShieldV4CreateAutoTransferDataSource source = BashDataModule.INSTANCE.providesBalanceShieldV4CreateAutoTransferDataSource(cashoutApi, balanceShieldV4StatusRepository, productRepository);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
