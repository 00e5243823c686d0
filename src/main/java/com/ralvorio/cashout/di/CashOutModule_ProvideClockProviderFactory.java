/*
 * Dagger factory for the ClockProvider: get() delegates to a static method that asks CashOutModule
 * for the provider and rejects a null result.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CashOutModule_ProvideClockProviderFactory implements Factory {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static CashOutModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = CashOutModule.INSTANCE.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first loaded, which create()
   * triggers, so every create() call returns the same stateless factory.
   */
  public static final class InstanceHolder {
    static final CashOutModule_ProvideClockProviderFactory INSTANCE = new CashOutModule_ProvideClockProviderFactory();

    private InstanceHolder() {
    }
  }
}
