/*
 * Exposes the ClockProvider that ProvidingModule.INSTANCE supplies as a Dagger factory. get() and
 * the static provideClockProvider() share one path, and create() hands out a single lazily created
 * factory.
 */
package com.ralvorio.data.privonor.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProvidingModule_ProvideClockProviderFactory implements Factory {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static ProvidingModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider provider = ProvidingModule.INSTANCE.provideClockProvider();
    // Turns a null from the module method into an immediate error instead of passing it on to
    // consumers.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final ProvidingModule_ProvideClockProviderFactory INSTANCE =
        new ProvidingModule_ProvideClockProviderFactory();

    private InstanceHolder() {}
  }
}
