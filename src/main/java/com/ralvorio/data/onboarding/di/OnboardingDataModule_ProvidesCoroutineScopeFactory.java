/*
 * Supplies a CoroutineScope that the OnboardingDataModule singleton builds from an injected
 * CoroutineDispatcher; get() resolves the dispatcher and forwards to the static method, which
 * rejects a null scope.
 */
package com.ralvorio.data.onboarding.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingDataModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OnboardingDataModule_ProvidesCoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each get() resolves the dispatcher again and invokes the module again, since this factory
    // keeps no scope of its own.
    return providesCoroutineScope(dispatcherProvider.get());
  }

  public static OnboardingDataModule_ProvidesCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OnboardingDataModule_ProvidesCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    CoroutineScope scope = OnboardingDataModule.INSTANCE.providesCoroutineScope(dispatcher);
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
