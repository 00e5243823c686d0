/*
 * Hands out the module's ClockProvider through one shared, stateless factory instance. Each get()
 * asks the module again and fails on a null result.
 */
package com.ralvorio.balanceshieldv4.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BalanceShieldModule_ProvideClockProviderFactory implements Factory<ClockProvider> {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static BalanceShieldModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = BalanceShieldModule.INSTANCE.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, and JVM class
   * initialisation makes that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    static final BalanceShieldModule_ProvideClockProviderFactory INSTANCE = new BalanceShieldModule_ProvideClockProviderFactory();

    private InstanceHolder() {}
  }
}
