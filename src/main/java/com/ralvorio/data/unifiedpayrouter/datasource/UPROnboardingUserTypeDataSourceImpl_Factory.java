/*
 * Constructs a UPROnboardingUserTypeDataSourceImpl from an ApolloClient and a CoroutineDispatcher,
 * building a new instance on each get() call.
 */
package com.ralvorio.data.unifiedpayrouter.datasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UPROnboardingUserTypeDataSourceImpl_Factory implements Factory {
  public final Provider apolloClientProvider;

  /**
   * Its value is cast to CoroutineDispatcher in get(), so whatever is bound here must supply a
   * dispatcher.
   */
  public final Provider coroutineScopeProvider;

  public UPROnboardingUserTypeDataSourceImpl_Factory(Provider apolloClientProvider,
      Provider coroutineScopeProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public final Object get() {
    return new UPROnboardingUserTypeDataSourceImpl((ApolloClient) apolloClientProvider.get(), (CoroutineDispatcher) coroutineScopeProvider.get());
  }
}
