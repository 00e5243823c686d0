/*
 * Dagger factory that builds a new CashbackRewardsDebitCardDetailsDataSourceImpl on every get()
 * call from an ApolloClient, a CoroutineScope, a CoroutineDispatcher and a ClockProvider. The
 * scope and clock can come from the CashbackRewardsDataModule factories for those types.
 */
package com.ralvorio.data.cashbackrewards.datasource;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CashbackRewardsDebitCardDetailsDataSourceImpl_Factory implements Factory {
  public final Provider apolloClientProvider;

  public final Provider coroutineScopeProvider;

  public final Provider dispatcherProvider;

  public final Provider clockProviderProvider;

  /**
   * Providers must be passed in the same order get() uses them; scope and dispatcher are separate
   * providers, so the scope need not be the one built from this dispatcher.
   */
  public CashbackRewardsDebitCardDetailsDataSourceImpl_Factory(
      Provider apolloClientProvider,
      Provider coroutineScopeProvider,
      Provider dispatcherProvider,
      Provider clockProviderProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProviderProvider = clockProviderProvider;
  }

  @Override
  public Object get() {
    // All four providers are queried on each call, in constructor-argument order.
    return new CashbackRewardsDebitCardDetailsDataSourceImpl((ApolloClient) apolloClientProvider.get(), (CoroutineScope) coroutineScopeProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (ClockProvider) clockProviderProvider.get());
  }
}
