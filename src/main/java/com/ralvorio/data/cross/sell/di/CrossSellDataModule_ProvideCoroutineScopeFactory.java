/*
 * Supplies a kotlinx CoroutineScope from CrossSellDataModule.provideCoroutineScope with no other
 * inputs. Each get() goes back to the module, so whether callers share one scope depends on what
 * the module method returns. A null scope is rejected with an exception.
 */
package com.ralvorio.data.cross.sell.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CrossSellDataModule_ProvideCoroutineScopeFactory
    implements Factory<CoroutineScope> {
  private final CrossSellDataModule module;

  public CrossSellDataModule_ProvideCoroutineScopeFactory(
      CrossSellDataModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static CrossSellDataModule_ProvideCoroutineScopeFactory create(
      CrossSellDataModule module) {
    return new CrossSellDataModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(
      CrossSellDataModule instance) {
    CoroutineScope scope = instance.provideCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
