/*
 * Turns a CoroutineDispatcher taken from an injected provider into the data module's
 * CoroutineScope, and rejects a null result. get() reads the dispatcher and delegates to the
 * static method, which callers can also use with a dispatcher they already hold.
 */
package com.ralvorio.data.creditmonitoring.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CreditMonitoringDataModule_ProvideCreditMonitoringCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreditMonitoringDataModule_ProvideCreditMonitoringCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached, so each get() fetches a dispatcher and asks the module for a scope again.
    // Whether one scope is shared depends on how the caller wraps this factory.
    return provideCreditMonitoringCoroutineScope(dispatcherProvider.get());
  }

  public static CreditMonitoringDataModule_ProvideCreditMonitoringCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreditMonitoringDataModule_ProvideCreditMonitoringCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideCreditMonitoringCoroutineScope(CoroutineDispatcher dispatcher) {
    CoroutineScope scope = CreditMonitoringDataModule.INSTANCE.provideCreditMonitoringCoroutineScope(dispatcher);
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
