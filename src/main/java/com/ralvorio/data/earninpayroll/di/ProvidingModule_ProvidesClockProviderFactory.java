/*
 * Supplies a ClockProvider by calling ProvidingModule.INSTANCE.providesClockProvider() on every
 * get(), and rejects null with NullPointerException. The factory is unscoped and stateless, so the
 * component reads the module again each time its data source asks.
 */
package com.ralvorio.data.earninpayroll.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProvidingModule_ProvidesClockProviderFactory implements Factory<ClockProvider> {
  @Override
  public ClockProvider get() {
    return providesClockProvider();
  }

  public static ProvidingModule_ProvidesClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider providesClockProvider() {
    ClockProvider provider = ProvidingModule.INSTANCE.providesClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  /**
   * Holds the single factory object; it is created the first time create() runs.
   */
  public static final class InstanceHolder {
    static final ProvidingModule_ProvidesClockProviderFactory INSTANCE = new ProvidingModule_ProvidesClockProviderFactory();

    private InstanceHolder() {
    }
  }
}
