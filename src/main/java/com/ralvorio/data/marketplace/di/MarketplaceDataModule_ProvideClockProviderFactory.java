/*
 * Supplies the marketplace ClockProvider by delegating to MarketplaceDataModule's singleton
 * instance and rejecting a null result. The factory form and the static method share that single
 * path.
 */
package com.ralvorio.data.marketplace.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MarketplaceDataModule_ProvideClockProviderFactory implements Factory<ClockProvider> {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  /**
   * Returns the one instance held by InstanceHolder, which Java initializes on first access, so
   * every caller gets the same factory object.
   */
  public static MarketplaceDataModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = MarketplaceDataModule.INSTANCE.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final MarketplaceDataModule_ProvideClockProviderFactory INSTANCE = new MarketplaceDataModule_ProvideClockProviderFactory();

    private InstanceHolder() { }
  }
}
