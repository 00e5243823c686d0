/*
 * Builds a CreditMonitoringTotalAccountDataSourceImpl from providers of the API, a ClockProvider,
 * a CoroutineDispatcher and a CoroutineScope. The factory holds only these providers. Each get()
 * pulls one value from each provider and constructs a new data source, so a single shared instance
 * depends on the caller caching the result.
 */
package com.ralvorio.data.creditmonitoring.repos;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CreditMonitoringTotalAccountDataSourceImpl_Factory implements Factory<CreditMonitoringTotalAccountDataSourceImpl> {
  public final Provider<CreditMonitoringApi> apiProvider;

  public final Provider<ClockProvider> clockProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public CreditMonitoringTotalAccountDataSourceImpl_Factory(Provider<CreditMonitoringApi> apiProvider,
      Provider<ClockProvider> clockProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.apiProvider = apiProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CreditMonitoringTotalAccountDataSourceImpl get() {
    // Java evaluates arguments left to right, so the API is obtained before the clock, dispatcher
    // and scope are fetched.
    return new CreditMonitoringTotalAccountDataSourceImpl(apiProvider.get(), clockProvider.get(), dispatcherProvider.get(), coroutineScopeProvider.get());
  }
}
