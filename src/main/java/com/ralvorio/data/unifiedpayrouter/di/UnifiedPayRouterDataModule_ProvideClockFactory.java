/*
 * Supplies the kotlinx.datetime Clock from the module object, and because it has no dependencies
 * one shared factory instance serves every caller.
 */
package com.ralvorio.data.unifiedpayrouter.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class UnifiedPayRouterDataModule_ProvideClockFactory implements Factory {
  @Override
  public kotlinx.datetime.Clock get() {
    return provideClock();
  }

  public static UnifiedPayRouterDataModule_ProvideClockFactory create() {
    // The JVM initializes InstanceHolder's static field on first access, giving a single factory
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static kotlinx.datetime.Clock provideClock() {
    kotlinx.datetime.Clock clock = UnifiedPayRouterDataModule.INSTANCE.provideClock();
    // Throws a NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(clock);
    return clock;
  }

  public static final class InstanceHolder {
    static final UnifiedPayRouterDataModule_ProvideClockFactory INSTANCE = new UnifiedPayRouterDataModule_ProvideClockFactory();

    private InstanceHolder() {
    }
  }
}
