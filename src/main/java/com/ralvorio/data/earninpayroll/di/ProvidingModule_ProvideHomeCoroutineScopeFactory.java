/*
 * Supplies the home CoroutineScope: both get() and the static method delegate to
 * ProvidingModule.INSTANCE and throw NullPointerException if it returns null. The factory itself
 * holds no state, so sharing the scope depends on the DoubleCheck wrapper added by the component.
 */
package com.ralvorio.data.earninpayroll.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class ProvidingModule_ProvideHomeCoroutineScopeFactory implements Factory<CoroutineScope> {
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
   * JVM class initialization creates INSTANCE once, on the first call to create().
   */
  public static final class InstanceHolder {
    static final ProvidingModule_ProvideHomeCoroutineScopeFactory INSTANCE = new ProvidingModule_ProvideHomeCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }
}
