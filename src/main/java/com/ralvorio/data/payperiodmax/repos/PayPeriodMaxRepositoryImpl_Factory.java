/*
 * Dagger factory that builds PayPeriodMaxRepositoryImpl over a
 * PayPeriodMaxContextInMemoryDataSource.
 */
package com.ralvorio.data.payperiodmax.repos;

import com.ralvorio.data.payperiodmax.model.PayPeriodMaxContextInMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayPeriodMaxRepositoryImpl_Factory implements Factory<PayPeriodMaxRepositoryImpl> {
  public final Provider<PayPeriodMaxContextInMemoryDataSource> dataSourceProvider;

  public PayPeriodMaxRepositoryImpl_Factory(Provider<PayPeriodMaxContextInMemoryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PayPeriodMaxRepositoryImpl get() {
    // Pulls a data source on every call. When it is fed the in-memory data source factory, which
    // builds a new object per get(), each repository gets its own data source unless the caller
    // caches the result, as the DoubleCheck wrapper in the component does.
    return new PayPeriodMaxRepositoryImpl(dataSourceProvider.get());
  }
}
