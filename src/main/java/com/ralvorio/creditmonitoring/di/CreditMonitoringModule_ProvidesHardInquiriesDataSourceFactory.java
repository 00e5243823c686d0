/*
 * Supplies the cached flow data source for hard-inquiry responses, assembled by the module from
 * the credit monitoring API client, a coroutine scope and a coroutine dispatcher. Control runs
 * from get() to the static provides method and then to the module, and the result is null-checked
 * on the way back. The factory keeps only the three providers, so repeated get() calls repeat the
 * whole path, and the module decides whether they share a source.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CreditMonitoringModule_ProvidesHardInquiriesDataSourceFactory
    implements Factory<CachedFlowDataSource<Void, GetHardInquiriesResponse>> {
  private final Provider<CreditMonitoringApi> creditMonitoringApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreditMonitoringModule_ProvidesHardInquiriesDataSourceFactory(
      Provider<CreditMonitoringApi> creditMonitoringApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.creditMonitoringApiProvider = creditMonitoringApiProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CachedFlowDataSource<Void, GetHardInquiriesResponse> get() {
    // Arguments are evaluated left to right, so the API provider is resolved before the scope and
    // dispatcher providers.
    return providesHardInquiriesDataSource(creditMonitoringApiProvider.get(),
        scopeProvider.get(), dispatcherProvider.get());
  }

  public static CreditMonitoringModule_ProvidesHardInquiriesDataSourceFactory create(
      Provider<CreditMonitoringApi> creditMonitoringApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreditMonitoringModule_ProvidesHardInquiriesDataSourceFactory(creditMonitoringApiProvider, scopeProvider, dispatcherProvider);
  }

  public static CachedFlowDataSource<Void, GetHardInquiriesResponse> providesHardInquiriesDataSource(
      CreditMonitoringApi creditMonitoringApi, CoroutineScope scope,
      CoroutineDispatcher dispatcher) {
    CachedFlowDataSource<Void, GetHardInquiriesResponse> source =
        CreditMonitoringModule.INSTANCE.providesHardInquiriesDataSource(creditMonitoringApi, scope, dispatcher);
    // Raises NullPointerException if the module yields null, keeping the binding non-null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
