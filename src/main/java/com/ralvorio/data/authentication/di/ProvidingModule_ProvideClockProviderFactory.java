/*
 * Hands out the ClockProvider built by the ProvidingModule singleton and null-checks it, through
 * one shared factory that needs no inputs.
 */
package com.ralvorio.data.authentication.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProvidingModule_ProvideClockProviderFactory implements Factory<ClockProvider> {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static ProvidingModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callers can use this directly without a factory instance; get() is a thin wrapper around it.
   */
  public static ClockProvider provideClockProvider() {
    ClockProvider provider = ProvidingModule.INSTANCE.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final ProvidingModule_ProvideClockProviderFactory INSTANCE = new ProvidingModule_ProvideClockProviderFactory();

    private InstanceHolder() {}
  }
}
