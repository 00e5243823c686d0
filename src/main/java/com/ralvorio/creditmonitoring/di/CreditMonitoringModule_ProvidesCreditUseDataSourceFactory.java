/*
 * Produces the cached flow data source for credit utilization responses, built by the module from
 * the credit monitoring API, a coroutine scope and a coroutine dispatcher. get() resolves the
 * three providers in argument order and passes them to the static method, which forwards to the
 * module and fails on null. The scope and dispatcher are passed through untouched; what runs on
 * them is up to the module's implementation.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;
import com.ralvorio.network.creditmonitoring.model.GetCreditUtilizationResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CreditMonitoringModule_ProvidesCreditUseDataSourceFactory
    implements Factory<CachedFlowDataSource<Void, GetCreditUtilizationResponse>> {
  private final Provider<CreditMonitoringApi> creditMonitoringApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreditMonitoringModule_ProvidesCreditUseDataSourceFactory(
      Provider<CreditMonitoringApi> creditMonitoringApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.creditMonitoringApiProvider = creditMonitoringApiProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CachedFlowDataSource<Void, GetCreditUtilizationResponse> get() {
    // Each call resolves all three providers afresh and calls the module again; this factory holds
    // no built instance between calls.
    return providesCreditUseDataSource(creditMonitoringApiProvider.get(),
        scopeProvider.get(), dispatcherProvider.get());
  }

  public static CreditMonitoringModule_ProvidesCreditUseDataSourceFactory create(
      Provider<CreditMonitoringApi> creditMonitoringApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreditMonitoringModule_ProvidesCreditUseDataSourceFactory(creditMonitoringApiProvider, scopeProvider, dispatcherProvider);
  }

  public static CachedFlowDataSource<Void, GetCreditUtilizationResponse> providesCreditUseDataSource(
      CreditMonitoringApi creditMonitoringApi, CoroutineScope scope,
      CoroutineDispatcher dispatcher) {
    CachedFlowDataSource<Void, GetCreditUtilizationResponse> source =
        CreditMonitoringModule.INSTANCE.providesCreditUseDataSource(creditMonitoringApi, scope, dispatcher);
    // Throws NullPointerException when the module returns null, so a missing source surfaces here
    // and not at its first use.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
