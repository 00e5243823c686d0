/*
 * Supplies a ClockProvider by delegating to RumModule.INSTANCE and rejecting a null result. The
 * factory holds no state, so one shared instance serves every create call.
 */
package com.ralvorio.tools.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RumModule_ProvideSystemUtcClockProviderFactory implements Factory<ClockProvider> {
  @Override
  public ClockProvider get() {
    return provideSystemUtcClockProvider();
  }

  public static RumModule_ProvideSystemUtcClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideSystemUtcClockProvider() {
    ClockProvider provider = RumModule.INSTANCE.provideSystemUtcClockProvider();
    // Throws a NullPointerException if the module method returned null, so callers of get never
    // receive null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final RumModule_ProvideSystemUtcClockProviderFactory INSTANCE = new RumModule_ProvideSystemUtcClockProviderFactory();

    private InstanceHolder() {}
  }
}
