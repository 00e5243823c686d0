/*
 * Dagger factory that, on every get() call, resolves the Apollo client provider and builds a fresh
 * CashbackOffersRepositoryImpl with it; nothing is cached between calls.
 */
package com.ralvorio.data.cashbackrewards.repo;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackOffersRepositoryImpl_Factory implements Factory {
  public final Provider apolloClientProvider;

  public CashbackOffersRepositoryImpl_Factory(Provider apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public final Object get() {
    return new CashbackOffersRepositoryImpl((ApolloClient) this.apolloClientProvider.get());
  }
}
