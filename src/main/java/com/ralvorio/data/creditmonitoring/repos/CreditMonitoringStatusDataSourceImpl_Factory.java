/*
 * Builds a CreditMonitoringStatusDataSourceImpl from four providers: the API, a ClockProvider, a
 * CoroutineDispatcher and a CoroutineScope. Each get() reads every provider once and passes the
 * values to the constructor in a fixed order. This yields a new data source per call unless the
 * caller memoizes the factory, as the component does with DoubleCheck.
 */
package com.ralvorio.data.creditmonitoring.repos;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CreditMonitoringStatusDataSourceImpl_Factory implements Factory<CreditMonitoringStatusDataSourceImpl> {
  public final Provider<CreditMonitoringApi> apiProvider;

  public final Provider<ClockProvider> clockProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public CreditMonitoringStatusDataSourceImpl_Factory(Provider<CreditMonitoringApi> apiProvider,
      Provider<ClockProvider> clockProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.apiProvider = apiProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CreditMonitoringStatusDataSourceImpl get() {
    // The arguments must stay in the constructor's order: api, clock, dispatcher, scope. Swapping
    // the two provider types of the same kind is not possible, but reordering would break
    // compilation.
    return new CreditMonitoringStatusDataSourceImpl(apiProvider.get(), clockProvider.get(), dispatcherProvider.get(), coroutineScopeProvider.get());
  }
}
