/*
 * Supplies a ClockProvider by delegating to the SupportDataModule singleton. get() and the static
 * provideClockProvider() share one path, and create() hands out a single shared instance because
 * the factory holds no state.
 */
package com.ralvorio.data.support.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SupportDataModule_ProvideClockProviderFactory implements Factory {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static SupportDataModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = SupportDataModule.INSTANCE.provideClockProvider();
    // Throws if the module returns null, so callers never receive a null clock provider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final SupportDataModule_ProvideClockProviderFactory INSTANCE = new SupportDataModule_ProvideClockProviderFactory();

    private InstanceHolder() {
    }
  }
}
