/*
 * Turns the module's coroutine scope method into a provider. get() calls provideCoroutineScope on
 * the module held since creation and throws NullPointerException on a null scope. Without a
 * DoubleCheck around it, each get() goes back to the module, so reuse of the scope depends on the
 * module.
 */
package com.ralvorio.data.lightningspeed.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class LightningSpeedDataModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final LightningSpeedDataModule module;

  public LightningSpeedDataModule_ProvideCoroutineScopeFactory(LightningSpeedDataModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static LightningSpeedDataModule_ProvideCoroutineScopeFactory create(
      LightningSpeedDataModule module) {
    return new LightningSpeedDataModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(LightningSpeedDataModule instance) {
    CoroutineScope scope = instance.provideCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
