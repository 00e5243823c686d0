/*
 * Supplies a ClockProvider from the module object and throws if the module returns null. The
 * factory has no state, so one instance from its holder class serves every create() call.
 */
package com.ralvorio.data.bankorchestration.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BankOrchestrationDataModule_ProvideClockProviderFactory implements Factory<ClockProvider> {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static BankOrchestrationDataModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static form lets callers get the clock without a factory instance. get() just forwards
   * here.
   */
  public static ClockProvider provideClockProvider() {
    ClockProvider provider = BankOrchestrationDataModule.INSTANCE.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final BankOrchestrationDataModule_ProvideClockProviderFactory INSTANCE = new BankOrchestrationDataModule_ProvideClockProviderFactory();

    private InstanceHolder() {}
  }
}
