/*
 * Dagger factory that obtains a CoroutineScope from
 * CashbackRewardsDataModule.provideCoroutineScope, passing the CoroutineDispatcher fetched from
 * its provider. get() delegates to the static helper, which can also be called with a dispatcher
 * already in hand.
 */
package com.ralvorio.data.cashbackrewards.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CashbackRewardsDataModule_ProvideCoroutineScopeFactory implements Factory {
  private final Provider dispatcherProvider;

  public CashbackRewardsDataModule_ProvideCoroutineScopeFactory(
      Provider dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CashbackRewardsDataModule_ProvideCoroutineScopeFactory create(
      Provider dispatcherProvider) {
    return new CashbackRewardsDataModule_ProvideCoroutineScopeFactory(dispatcherProvider);
  }

  /**
   * Returns whatever scope the module builds for the given dispatcher, after a null check.
   */
  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher dispatcher) {
    CoroutineScope scope = CashbackRewardsDataModule.INSTANCE.provideCoroutineScope(dispatcher);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched again on each call before the module is invoked.
    return provideCoroutineScope((CoroutineDispatcher) dispatcherProvider.get());
  }
}
