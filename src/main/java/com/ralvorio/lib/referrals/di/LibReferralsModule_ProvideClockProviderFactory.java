/*
 * Supplies a ClockProvider from LibReferralsModule with no inputs, so one stateless factory
 * instance serves every caller.
 */
package com.ralvorio.lib.referrals.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LibReferralsModule_ProvideClockProviderFactory implements Factory {
  public static LibReferralsModule_ProvideClockProviderFactory create() {
    // Returns the shared holder instance instead of allocating a new factory; the JVM creates that
    // instance the first time InstanceHolder is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = LibReferralsModule.INSTANCE.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public ClockProvider get() {
    // Calls the module on every call, so sharing one factory does not mean sharing one
    // ClockProvider.
    return provideClockProvider();
  }

  public static final class InstanceHolder {
    static final LibReferralsModule_ProvideClockProviderFactory INSTANCE = new LibReferralsModule_ProvideClockProviderFactory();

    private InstanceHolder() {}
  }
}
