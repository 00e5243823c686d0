/*
 * Constructs a UPRDashboardDataSourceImpl from an ApolloClient and a LoggerManager. Each is read
 * from its stored provider on every get() call, so each call returns a new data source.
 */
package com.ralvorio.data.unifiedpayrouter.datasource;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UPRDashboardDataSourceImpl_Factory implements Factory {
  public final Provider apolloClientProvider;

  public final Provider loggerProvider;

  public UPRDashboardDataSourceImpl_Factory(Provider apolloClientProvider, Provider loggerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    // Client first, logger second, as the constructor expects.
    return new UPRDashboardDataSourceImpl((ApolloClient) apolloClientProvider.get(), (LoggerManager) loggerProvider.get());
  }
}
