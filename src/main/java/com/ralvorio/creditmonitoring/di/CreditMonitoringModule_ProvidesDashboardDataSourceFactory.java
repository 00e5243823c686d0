/*
 * Supplies the cached flow data source for dashboard responses. get() reads the API, coroutine
 * scope and dispatcher providers in that order. The static method then asks the module to build
 * the source from them and refuses a null result. The same three dependency types feed the other
 * response-specific data source factories in this package; only the response type and the module
 * method differ.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CreditMonitoringModule_ProvidesDashboardDataSourceFactory
    implements Factory<CachedFlowDataSource<Void, GetDashboardResponse>> {
  /**
   * Held as providers, not resolved values, so nothing is created when the factory is constructed;
   * resolution waits for get().
   */
  private final Provider<CreditMonitoringApi> creditMonitoringApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreditMonitoringModule_ProvidesDashboardDataSourceFactory(
      Provider<CreditMonitoringApi> creditMonitoringApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.creditMonitoringApiProvider = creditMonitoringApiProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CachedFlowDataSource<Void, GetDashboardResponse> get() {
    return providesDashboardDataSource(creditMonitoringApiProvider.get(),
        scopeProvider.get(), dispatcherProvider.get());
  }

  public static CreditMonitoringModule_ProvidesDashboardDataSourceFactory create(
      Provider<CreditMonitoringApi> creditMonitoringApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreditMonitoringModule_ProvidesDashboardDataSourceFactory(creditMonitoringApiProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * Static so it can be called with already-resolved dependencies, bypassing the providers while
   * keeping the null check.
   */
  public static CachedFlowDataSource<Void, GetDashboardResponse> providesDashboardDataSource(
      CreditMonitoringApi creditMonitoringApi, CoroutineScope scope,
      CoroutineDispatcher dispatcher) {
    CachedFlowDataSource<Void, GetDashboardResponse> source =
        CreditMonitoringModule.INSTANCE.providesDashboardDataSource(creditMonitoringApi, scope, dispatcher);
    // A null source from the module raises NullPointerException here instead of reaching
    // consumers.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
