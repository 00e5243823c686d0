/*
 * Supplies the home CoroutineScope from DomainHomeModule.INSTANCE with no inputs, through one
 * shared factory instance.
 */
package com.ralvorio.domain.home.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class DomainHomeModule_ProvideHomeCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideHomeCoroutineScope();
  }

  public static DomainHomeModule_ProvideHomeCoroutineScopeFactory create() {
    // Returns the shared instance instead of building a new one; the factory has no fields, so
    // sharing it changes nothing.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideHomeCoroutineScope() {
    CoroutineScope scope = DomainHomeModule.INSTANCE.provideHomeCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory is created
   * lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final DomainHomeModule_ProvideHomeCoroutineScopeFactory INSTANCE = new DomainHomeModule_ProvideHomeCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
