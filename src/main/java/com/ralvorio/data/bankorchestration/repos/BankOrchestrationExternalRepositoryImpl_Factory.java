/*
 * Builds a BankOrchestrationExternalRepositoryImpl for Dagger from four providers: the API, a
 * clock, a coroutine scope and a dispatcher. The constructor only stores the providers, so
 * creating the factory resolves none of them; they are resolved when get() runs.
 */
package com.ralvorio.data.bankorchestration.repos;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.network.bankorchestrationexternal.api.BankOrchestrationExternalApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class BankOrchestrationExternalRepositoryImpl_Factory implements Factory<BankOrchestrationExternalRepositoryImpl> {
  public final Provider<BankOrchestrationExternalApi> apiProvider;

  public final Provider<ClockProvider> clockProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public BankOrchestrationExternalRepositoryImpl_Factory(
      Provider<BankOrchestrationExternalApi> apiProvider, Provider<ClockProvider> clockProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BankOrchestrationExternalRepositoryImpl get() {
    // Resolves all four providers on every call, left to right, and passes them in the
    // constructor's order. Each call constructs a new repository with new, so any sharing has to
    // come from the binding's scope.
    return new BankOrchestrationExternalRepositoryImpl(apiProvider.get(), clockProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }
}
