/*
 * Supplies the ClockProvider from SavingsV2DataModule through one shared factory instance. Both
 * get() and the static method delegate to the module and reject a null result.
 */
package com.ralvorio.data.savingsv2.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SavingsV2DataModule_ProvideClockProviderFactory implements Factory<ClockProvider> {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static SavingsV2DataModule_ProvideClockProviderFactory create() {
    // The holder class is initialized on first use, so every create() returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = SavingsV2DataModule.INSTANCE.provideClockProvider();
    // Throws if the module returns null rather than passing null into the graph.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final SavingsV2DataModule_ProvideClockProviderFactory INSTANCE = new SavingsV2DataModule_ProvideClockProviderFactory();

    private InstanceHolder() {
    }
  }
}
