/*
 * Dagger factory that builds a new GetExternalUiInitDataSourceImpl on every get() call. At that
 * moment it fetches a coroutine scope, a dispatcher, a clock, the payroll API and the domain
 * mapper from its five stored providers.
 */
package com.ralvorio.data.earninpayroll.repository;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.earninpayroll.mapper.RalvoRioPayrollDomainMapper;
import com.ralvorio.network.earninpayroll.api.RalvoRioPayrollApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GetExternalUiInitDataSourceImpl_Factory implements Factory {
  public final Provider scopeProvider;

  public final Provider dispatcherProvider;

  public final Provider clockProvider;

  public final Provider apiProvider;

  public final Provider mapperProvider;

  public GetExternalUiInitDataSourceImpl_Factory(Provider scopeProvider,
      Provider dispatcherProvider, Provider clockProvider,
      Provider apiProvider, Provider mapperProvider) {
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final Object get() {
    // The providers are raw types, so each result is cast here. A provider wired with the wrong
    // type still compiles, and fails with ClassCastException only when get() runs.
    return new GetExternalUiInitDataSourceImpl((CoroutineScope) scopeProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (ClockProvider) clockProvider.get(), (RalvoRioPayrollApi) apiProvider.get(), (RalvoRioPayrollDomainMapper) mapperProvider.get());
  }
}
