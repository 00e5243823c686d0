/*
 * Supplies a CoroutineScope from BashDataModule with no inputs and rejects a null result. get()
 * keeps nothing, so each call reaches the module method again. Whether callers share one scope is
 * decided there or by component scoping.
 */
package com.ralvorio.data.balanceshield.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class BashDataModule_ProvideHomeCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideHomeCoroutineScope();
  }

  public static BashDataModule_ProvideHomeCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideHomeCoroutineScope() {
    CoroutineScope scope = BashDataModule.INSTANCE.provideHomeCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    static final BashDataModule_ProvideHomeCoroutineScopeFactory INSTANCE = new BashDataModule_ProvideHomeCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
