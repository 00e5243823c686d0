/*
 * Supplies the marketplace CoroutineScope by passing an IO dispatcher to MarketplaceDataModule's
 * singleton and failing fast on a null result. Unlike the clock factory, it depends on a
 * dispatcher provider, so create builds a new factory on every call.
 */
package com.ralvorio.data.marketplace.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class MarketplaceDataModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MarketplaceDataModule_ProvideCoroutineScopeFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched on each get and the module is asked again, so whether two calls
    // yield the same scope is decided by the module.
    return provideCoroutineScope(ioDispatcherProvider.get());
  }

  public static MarketplaceDataModule_ProvideCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MarketplaceDataModule_ProvideCoroutineScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher ioDispatcher) {
    CoroutineScope scope = MarketplaceDataModule.INSTANCE.provideCoroutineScope(ioDispatcher);
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
