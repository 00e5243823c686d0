/*
 * Supplies a ClockProvider from CardHomeDataModule's INSTANCE, through a factory with no
 * dependencies that every create() caller shares.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CardHomeDataModule_ProvideClockProviderFactory implements Factory<ClockProvider> {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static CardHomeDataModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider clockProvider = CardHomeDataModule.INSTANCE.provideClockProvider();
    Preconditions.checkNotNullFromProvides(clockProvider);
    return clockProvider;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes the holder class on first access, so INSTANCE is created once, lazily,
     * without explicit locking.
     */
    static final CardHomeDataModule_ProvideClockProviderFactory INSTANCE = new CardHomeDataModule_ProvideClockProviderFactory();

    private InstanceHolder() {}
  }
}
