/*
 * Hands out the data module's ClockProvider after a non-null check. The factory holds no state, so
 * create() returns one shared instance from InstanceHolder.
 */
package com.ralvorio.data.creditmonitoring.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CreditMonitoringDataModule_ProvideClockProviderFactory implements Factory<ClockProvider> {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static CreditMonitoringDataModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = CreditMonitoringDataModule.INSTANCE.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  /**
   * Java initializes this holder class only when create() first touches it, so the shared factory
   * is built on first use.
   */
  public static final class InstanceHolder {
    static final CreditMonitoringDataModule_ProvideClockProviderFactory INSTANCE = new CreditMonitoringDataModule_ProvideClockProviderFactory();

    private InstanceHolder() {
    }
  }
}
