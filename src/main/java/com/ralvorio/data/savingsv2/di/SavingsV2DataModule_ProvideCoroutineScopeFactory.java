/*
 * Turns a dispatcher provider into a CoroutineScope via SavingsV2DataModule. Each get() resolves
 * the dispatcher and asks the module for a scope, so callers needing one shared scope wrap this
 * factory in DoubleCheck.
 */
package com.ralvorio.data.savingsv2.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SavingsV2DataModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SavingsV2DataModule_ProvideCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is resolved at get() time, not when the factory is created.
    return provideCoroutineScope(dispatcherProvider.get());
  }

  public static SavingsV2DataModule_ProvideCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SavingsV2DataModule_ProvideCoroutineScopeFactory(dispatcherProvider);
  }

  /**
   * Callers that already hold a dispatcher can use this static form and skip the provider.
   */
  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher dispatcher) {
    CoroutineScope scope = SavingsV2DataModule.INSTANCE.provideCoroutineScope(dispatcher);
    // A null scope from the module throws here.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
