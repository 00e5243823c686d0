/*
 * Builds a new SavingsActivityRepoImpl on each get(), asking the held provider for its data source
 * at that moment.
 */
package com.ralvorio.data.savingsv2.repo;

import com.ralvorio.data.savingsv2.datasource.SavingsActivityDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsActivityRepoImpl_Factory implements Factory {
  public final Provider savingsActivityDataSourceProvider;

  public SavingsActivityRepoImpl_Factory(Provider savingsActivityDataSourceProvider) {
    this.savingsActivityDataSourceProvider = savingsActivityDataSourceProvider;
  }

  @Override
  public final Object get() {
    // The provider must yield a SavingsActivityDataSource; any other object fails this cast with
    // ClassCastException.
    return new SavingsActivityRepoImpl((SavingsActivityDataSource) savingsActivityDataSourceProvider.get());
  }
}
