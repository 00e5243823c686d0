/*
 * Supplies the early-pay CoroutineScope from the EarlyPayDataModule singleton and rejects a null
 * result with NullPointerException. create() returns one shared factory held in InstanceHolder,
 * which is initialized lazily on first access. get() does not cache, so any single-scope guarantee
 * comes from wrapping the factory in DoubleCheck.
 */
package com.ralvorio.data.earlypay.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class EarlyPayDataModule_ProvideEarlyPayCoroutineScopeFactory implements Factory {
  @Override
  public CoroutineScope get() {
    return provideEarlyPayCoroutineScope();
  }

  public static EarlyPayDataModule_ProvideEarlyPayCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideEarlyPayCoroutineScope() {
    CoroutineScope scope = EarlyPayDataModule.INSTANCE.provideEarlyPayCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    static final EarlyPayDataModule_ProvideEarlyPayCoroutineScopeFactory INSTANCE = new EarlyPayDataModule_ProvideEarlyPayCoroutineScopeFactory();

    private InstanceHolder() { }
  }
}
