/*
 * Exposes the earnings module's clock provider through a shared stateless factory or a static
 * call, rejecting a null result with NullPointerException.
 */
package com.ralvorio.earnings.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EarningsModule_ProvideClockProviderFactory implements Factory {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  /**
   * Each call returns the same lazily created factory held by InstanceHolder.
   */
  public static EarningsModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = EarningsModule.INSTANCE.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final EarningsModule_ProvideClockProviderFactory INSTANCE = new EarningsModule_ProvideClockProviderFactory();

    private InstanceHolder() {
    }
  }
}
