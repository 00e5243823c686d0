/*
 * Dagger factory that builds a PullForwardCachedDataSourceImpl from a CashoutApi, a
 * CoroutineScope, a CoroutineDispatcher and a ClockProvider. Each get call pulls all four from
 * their providers and returns a fresh data source, so the factory itself shares no state between
 * calls.
 */
package com.ralvorio.datacashout.pullforward;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.network.cashout.api.CashoutApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PullForwardCachedDataSourceImpl_Factory implements Factory<PullForwardCachedDataSourceImpl> {
  public final Provider<CashoutApi> apiProvider;

  /**
   * Supplies a CoroutineScope, which goes in as the second constructor argument.
   */
  public final Provider<CoroutineScope> dispatcherProvider;

  /**
   * Supplies a CoroutineDispatcher, which goes in as the third constructor argument.
   */
  public final Provider<CoroutineDispatcher> scopeProvider;

  public final Provider<ClockProvider> clockProvider;

  public PullForwardCachedDataSourceImpl_Factory(Provider<CashoutApi> apiProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<CoroutineDispatcher> scopeProvider,
      Provider<ClockProvider> clockProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PullForwardCachedDataSourceImpl get() {
    // Java evaluates the arguments left to right, so the providers are read in the order api,
    // scope, dispatcher and clock.
    return new PullForwardCachedDataSourceImpl(apiProvider.get(), dispatcherProvider.get(), scopeProvider.get(), clockProvider.get());
  }
}
