/*
 * Supplies a CoroutineScope from TestBashDataModule, built from a CoroutineDispatcher. get()
 * resolves the dispatcher provider at call time and delegates to the static method. That method
 * can be used directly and throws NullPointerException if the module returns null.
 */
package com.ralvorio.data.balanceshield.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class TestBashDataModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TestBashDataModule_ProvidesCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Not cached: each call reads the dispatcher again and asks the module for a scope.
    return providesCoroutineScope(dispatcherProvider.get());
  }

  public static TestBashDataModule_ProvidesCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TestBashDataModule_ProvidesCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    CoroutineScope scope = TestBashDataModule.INSTANCE.providesCoroutineScope(dispatcher);
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
