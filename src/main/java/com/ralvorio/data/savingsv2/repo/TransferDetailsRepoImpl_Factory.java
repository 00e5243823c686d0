/*
 * Builds a new TransferDetailsRepoImpl on each get(), with a data source fetched from the held
 * provider at that moment.
 */
package com.ralvorio.data.savingsv2.repo;

import com.ralvorio.data.savingsv2.datasource.TransferDetailsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferDetailsRepoImpl_Factory implements Factory {
  public final Provider transferDetailsDataSourceProvider;

  public TransferDetailsRepoImpl_Factory(
      Provider transferDetailsDataSourceProvider) {
    this.transferDetailsDataSourceProvider = transferDetailsDataSourceProvider;
  }

  @Override
  public final Object get() {
    // The provider is asked once per get(), so reuse of the data source is decided by the
    // provider, not here.
    return new TransferDetailsRepoImpl((TransferDetailsDataSource) transferDetailsDataSourceProvider.get());
  }
}
