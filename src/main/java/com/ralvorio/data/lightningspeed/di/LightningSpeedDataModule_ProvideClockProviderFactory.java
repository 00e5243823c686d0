/*
 * Turns the module's clock method into a provider. get() calls provideClockProvider on the module
 * instance captured at creation and throws NullPointerException if that returns null. The
 * lightning-speed component does not wrap this factory in DoubleCheck, so each get() asks the
 * module again.
 */
package com.ralvorio.data.lightningspeed.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LightningSpeedDataModule_ProvideClockProviderFactory implements Factory<ClockProvider> {
  private final LightningSpeedDataModule module;

  public LightningSpeedDataModule_ProvideClockProviderFactory(LightningSpeedDataModule module) {
    this.module = module;
  }

  @Override
  public ClockProvider get() {
    return provideClockProvider(module);
  }

  public static LightningSpeedDataModule_ProvideClockProviderFactory create(
      LightningSpeedDataModule module) {
    return new LightningSpeedDataModule_ProvideClockProviderFactory(module);
  }

  public static ClockProvider provideClockProvider(LightningSpeedDataModule instance) {
    ClockProvider provider = instance.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
