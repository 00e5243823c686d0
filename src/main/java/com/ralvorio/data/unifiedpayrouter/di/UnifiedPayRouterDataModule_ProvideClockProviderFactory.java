/*
 * Supplies a ClockProvider from the module object, and because it has no dependencies one shared
 * factory instance serves every caller.
 */
package com.ralvorio.data.unifiedpayrouter.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class UnifiedPayRouterDataModule_ProvideClockProviderFactory implements Factory {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static UnifiedPayRouterDataModule_ProvideClockProviderFactory create() {
    // The JVM initializes InstanceHolder's static field on first access, giving a single factory
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = UnifiedPayRouterDataModule.INSTANCE.provideClockProvider();
    // Throws a NullPointerException if the module returned null, so no caller receives a null
    // ClockProvider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final UnifiedPayRouterDataModule_ProvideClockProviderFactory INSTANCE = new UnifiedPayRouterDataModule_ProvideClockProviderFactory();

    private InstanceHolder() {
    }
  }
}
