/*
 * Wraps ProvidingModule.INSTANCE.provideHomeCoroutineScope() as a dependency-free Dagger factory.
 * Whether the scope is shared depends on that module method, because this class adds no caching.
 */
package com.ralvorio.data.privonor.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class ProvidingModule_ProvideHomeCoroutineScopeFactory
    implements Factory {
  @Override
  public CoroutineScope get() {
    return provideHomeCoroutineScope();
  }

  public static ProvidingModule_ProvideHomeCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideHomeCoroutineScope() {
    CoroutineScope scope = ProvidingModule.INSTANCE.provideHomeCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first use of create(), thread-safely and only
   * once.
   */
  public static final class InstanceHolder {
    static final ProvidingModule_ProvideHomeCoroutineScopeFactory INSTANCE =
        new ProvidingModule_ProvideHomeCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
