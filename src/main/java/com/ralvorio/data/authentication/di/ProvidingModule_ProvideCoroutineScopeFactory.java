/*
 * Creates the CoroutineScope by passing a CoroutineDispatcher from its provider to the
 * ProvidingModule singleton, then rejecting null. Every get() fetches the dispatcher again and
 * calls the module again, because the factory keeps no scope of its own.
 */
package com.ralvorio.data.authentication.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ProvidingModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProvidingModule_ProvideCoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(dispatcherProvider.get());
  }

  public static ProvidingModule_ProvideCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProvidingModule_ProvideCoroutineScopeFactory(dispatcherProvider);
  }

  /**
   * Static entry point for callers that already hold a dispatcher, so no provider lookup is
   * needed.
   */
  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher dispatcher) {
    CoroutineScope scope = ProvidingModule.INSTANCE.provideCoroutineScope(dispatcher);
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
