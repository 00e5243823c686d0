/*
 * Wires RalvoRioPayrollRepositoryImpl into the dependency graph from the payroll API, the domain
 * mapper, a GetExternalUiInitDataSource, the IsRalvoRioPayrollEidlPresentUseCase, the app event
 * repository and a coroutine scope.
 */
package com.ralvorio.data.earninpayroll.repository;

import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earninpayroll.mapper.RalvoRioPayrollDomainMapper;
import com.ralvorio.data.earninpayroll.usecases.IsRalvoRioPayrollEidlPresentUseCase;
import com.ralvorio.network.earninpayroll.api.RalvoRioPayrollApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds RalvoRioPayrollRepositoryImpl on demand. The six providers are only stored here, so no
 * dependency is fetched until get() runs.
 */
public final class RalvoRioPayrollRepositoryImpl_Factory implements Factory {
  public final Provider apiProvider;

  public final Provider mapperProvider;

  public final Provider sourceProvider;

  public final Provider eidlPresentUseCaseProvider;

  public final Provider appEventRepositoryProvider;

  public final Provider coroutineScopeProvider;

  /**
   * Parameters are raw Provider values matched to fields by position. Swapping two of them still
   * compiles, but get() then throws ClassCastException.
   */
  public RalvoRioPayrollRepositoryImpl_Factory(Provider apiProvider,
      Provider mapperProvider, Provider sourceProvider,
      Provider eidlPresentUseCaseProvider, Provider appEventRepositoryProvider,
      Provider coroutineScopeProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.sourceProvider = sourceProvider;
    this.eidlPresentUseCaseProvider = eidlPresentUseCaseProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public final Object get() {
    // Each call constructs a new repository with fresh lookups from every provider. A single
    // shared instance has to come from wrapping this factory, for example in DoubleCheck.
    return new RalvoRioPayrollRepositoryImpl((RalvoRioPayrollApi) apiProvider.get(), (RalvoRioPayrollDomainMapper) mapperProvider.get(), (GetExternalUiInitDataSource) sourceProvider.get(), (IsRalvoRioPayrollEidlPresentUseCase) eidlPresentUseCaseProvider.get(), (AppEventRepository) appEventRepositoryProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }
}
