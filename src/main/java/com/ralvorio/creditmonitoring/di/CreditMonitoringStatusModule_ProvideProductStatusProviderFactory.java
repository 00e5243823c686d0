/*
 * Exposes the credit monitoring status data source as a product status provider, which the status
 * module builds from that data source. This factory belongs to the status module, not the main
 * credit monitoring module, and calls that module's INSTANCE. get() resolves the data source
 * provider on each call, and the result is null-checked before it is returned.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringStatusModule_ProvideProductStatusProviderFactory
    implements Factory<ProductStatusProvider> {
  private final Provider<CreditMonitoringStatusDataSource> creditMonitoringStatusDataSourceProvider;

  public CreditMonitoringStatusModule_ProvideProductStatusProviderFactory(
      Provider<CreditMonitoringStatusDataSource> creditMonitoringStatusDataSourceProvider) {
    this.creditMonitoringStatusDataSourceProvider = creditMonitoringStatusDataSourceProvider;
  }

  @Override
  public ProductStatusProvider get() {
    return provideProductStatusProvider(creditMonitoringStatusDataSourceProvider.get());
  }

  public static CreditMonitoringStatusModule_ProvideProductStatusProviderFactory create(
      Provider<CreditMonitoringStatusDataSource> creditMonitoringStatusDataSourceProvider) {
    return new CreditMonitoringStatusModule_ProvideProductStatusProviderFactory(creditMonitoringStatusDataSourceProvider);
  }

  public static ProductStatusProvider provideProductStatusProvider(
      CreditMonitoringStatusDataSource creditMonitoringStatusDataSource) {
    ProductStatusProvider provider =
        CreditMonitoringStatusModule.INSTANCE.provideProductStatusProvider(creditMonitoringStatusDataSource);
    // Throws NullPointerException if the status module returns null, so the product status binding
    // is never null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
