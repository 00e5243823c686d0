/*
 * Supplies a CoroutineScope from the SupportDataModule singleton. The factory has no fields, so
 * create() returns one lazily built shared instance, and get() simply forwards to the static
 * provider method.
 */
package com.ralvorio.data.support.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class SupportDataModule_ProvideHomeCoroutineScopeFactory implements Factory {
  @Override
  public CoroutineScope get() {
    return provideHomeCoroutineScope();
  }

  public static SupportDataModule_ProvideHomeCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideHomeCoroutineScope() {
    CoroutineScope scope = SupportDataModule.INSTANCE.provideHomeCoroutineScope();
    // Rejects a null scope from the module with an exception instead of passing it on.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    static final SupportDataModule_ProvideHomeCoroutineScopeFactory INSTANCE = new SupportDataModule_ProvideHomeCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }
}
