/*
 * Supplies a CoroutineScope built from a CoroutineDispatcher taken from the wrapped provider. Each
 * get() resolves the dispatcher and calls the module's provide method again, so any sharing
 * depends on how the caller wraps this factory.
 */
package com.ralvorio.data.unifiedpayrouter.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class UnifiedPayRouterDataModule_ProvideCoroutineScopeFactory implements Factory {
  private final Provider dispatcherProvider;

  public UnifiedPayRouterDataModule_ProvideCoroutineScopeFactory(Provider dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static UnifiedPayRouterDataModule_ProvideCoroutineScopeFactory create(
      Provider dispatcherProvider) {
    return new UnifiedPayRouterDataModule_ProvideCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher dispatcher) {
    CoroutineScope scope = UnifiedPayRouterDataModule.INSTANCE.provideCoroutineScope(dispatcher);
    // Throws a NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  @Override
  public CoroutineScope get() {
    // The raw Provider forces this cast, and a provider yielding anything but a
    // CoroutineDispatcher fails here with ClassCastException.
    return provideCoroutineScope((CoroutineDispatcher) dispatcherProvider.get());
  }
}
