/*
 * Supplies a ClockProvider for dependency injection by calling CardModule.provideClockProvider.
 * get() forwards to the static method, and create() builds the factory around a module.
 */
package com.ralvorio.card.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CardModule_ProvideClockProviderFactory implements Factory {
  private final CardModule module;

  public CardModule_ProvideClockProviderFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public ClockProvider get() {
    return provideClockProvider(module);
  }

  public static CardModule_ProvideClockProviderFactory create(CardModule module) {
    return new CardModule_ProvideClockProviderFactory(module);
  }

  public static ClockProvider provideClockProvider(CardModule instance) {
    // The module is called again on each get(), and this class caches no instance.
    ClockProvider provider = instance.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
