/*
 * Supplies the cached flow data source for KYC user information responses. The factory stores
 * providers for the API client, coroutine scope and dispatcher. get() resolves them and hands the
 * values to the static method, which asks the module to build the source and checks that it is not
 * null. Because nothing is stored beyond the providers, each get() call goes back to the module.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformationResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CreditMonitoringModule_ProvidesKycDataSourceFactory
    implements Factory<CachedFlowDataSource<Void, GetKycUserInformationResponse>> {
  private final Provider<CreditMonitoringApi> creditMonitoringApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreditMonitoringModule_ProvidesKycDataSourceFactory(
      Provider<CreditMonitoringApi> creditMonitoringApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.creditMonitoringApiProvider = creditMonitoringApiProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CachedFlowDataSource<Void, GetKycUserInformationResponse> get() {
    return providesKycDataSource(creditMonitoringApiProvider.get(),
        scopeProvider.get(), dispatcherProvider.get());
  }

  public static CreditMonitoringModule_ProvidesKycDataSourceFactory create(
      Provider<CreditMonitoringApi> creditMonitoringApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreditMonitoringModule_ProvidesKycDataSourceFactory(creditMonitoringApiProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * Usable without a factory instance when the three dependencies are already in hand; it still
   * applies the null check.
   */
  public static CachedFlowDataSource<Void, GetKycUserInformationResponse> providesKycDataSource(
      CreditMonitoringApi creditMonitoringApi, CoroutineScope scope,
      CoroutineDispatcher dispatcher) {
    CachedFlowDataSource<Void, GetKycUserInformationResponse> source =
        CreditMonitoringModule.INSTANCE.providesKycDataSource(creditMonitoringApi, scope, dispatcher);
    // Throws NullPointerException on a null source, so any caller of this method can rely on a
    // non-null result.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
