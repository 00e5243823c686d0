/*
 * Constructs a UnifiedPayRouterDataSourceImpl around the ApolloClient from apolloClientProvider,
 * creating a new data source on each get() call. The provider must return an ApolloClient or the
 * cast fails.
 */
package com.ralvorio.data.unifiedpayrouter.datasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnifiedPayRouterDataSourceImpl_Factory implements Factory {
  public final Provider apolloClientProvider;

  public UnifiedPayRouterDataSourceImpl_Factory(Provider apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public final Object get() {
    return new UnifiedPayRouterDataSourceImpl((ApolloClient) apolloClientProvider.get());
  }
}
