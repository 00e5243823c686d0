/*
 * Turns the CoroutineDispatcher from its provider into a CoroutineScope through
 * LibReferralsModule.INSTANCE, and rejects a null scope with NullPointerException.
 */
package com.ralvorio.lib.referrals.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class LibReferralsModule_ProvidesCoroutineScopeFactory implements Factory {
  private final Provider dispatcherProvider;

  public LibReferralsModule_ProvidesCoroutineScopeFactory(Provider dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static LibReferralsModule_ProvidesCoroutineScopeFactory create(
      Provider dispatcherProvider) {
    return new LibReferralsModule_ProvidesCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    CoroutineScope scope = LibReferralsModule.INSTANCE.providesCoroutineScope(dispatcher);
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  @Override
  public CoroutineScope get() {
    // Every call asks the module again and this factory keeps no scope, so any sharing has to come
    // from whatever wraps it.
    return providesCoroutineScope((CoroutineDispatcher) dispatcherProvider.get());
  }
}
