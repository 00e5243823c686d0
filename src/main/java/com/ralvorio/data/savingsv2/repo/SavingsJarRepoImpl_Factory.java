/*
 * Builds a new SavingsJarRepoImpl on each get() from a SavingsJarDataSource and an ApolloClient.
 * Both come from providers held since construction and are read afresh on every call.
 */
package com.ralvorio.data.savingsv2.repo;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.data.savingsv2.datasource.SavingsJarDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsJarRepoImpl_Factory implements Factory {
  public final Provider savingsJarDataSourceProvider;

  public final Provider apolloClientProvider;

  public SavingsJarRepoImpl_Factory(Provider savingsJarDataSourceProvider,
      Provider apolloClientProvider) {
    this.savingsJarDataSourceProvider = savingsJarDataSourceProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public final Object get() {
    // The repo constructor takes the data source first and the client second. The factory
    // constructor uses the same order, so the two providers must not be swapped.
    return new SavingsJarRepoImpl((SavingsJarDataSource) savingsJarDataSourceProvider.get(), (ApolloClient) apolloClientProvider.get());
  }
}
