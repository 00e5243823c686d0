/*
 * Supplies the ClockProvider that BashDataModule creates, with no inputs; get() and the static
 * method both go through the module on every call and reject a null result.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BashDataModule_ProvideClockProviderFactory implements Factory<ClockProvider> {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static BashDataModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = BashDataModule.INSTANCE.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  /**
   * The holder class is initialised on first use of INSTANCE, giving one lazily created factory
   * that every create() call returns.
   */
  public static final class InstanceHolder {
    static final BashDataModule_ProvideClockProviderFactory INSTANCE = new BashDataModule_ProvideClockProviderFactory();

    private InstanceHolder() {}
  }
}
