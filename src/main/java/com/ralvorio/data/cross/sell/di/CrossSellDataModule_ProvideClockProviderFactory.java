/*
 * Supplies the ClockProvider from CrossSellDataModule.provideClockProvider, which takes no
 * dependencies, so this factory keeps only the module. Every get() calls the module again, and the
 * precondition check rejects a null result before it is returned.
 */
package com.ralvorio.data.cross.sell.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CrossSellDataModule_ProvideClockProviderFactory
    implements Factory<ClockProvider> {
  private final CrossSellDataModule module;

  public CrossSellDataModule_ProvideClockProviderFactory(
      CrossSellDataModule module) {
    this.module = module;
  }

  @Override
  public ClockProvider get() {
    return provideClockProvider(module);
  }

  public static CrossSellDataModule_ProvideClockProviderFactory create(
      CrossSellDataModule module) {
    return new CrossSellDataModule_ProvideClockProviderFactory(module);
  }

  public static ClockProvider provideClockProvider(
      CrossSellDataModule instance) {
    ClockProvider provider = instance.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
