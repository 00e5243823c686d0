/*
 * Supplies the ClockProvider from the EarlyPayDataModule singleton and throws NullPointerException
 * if the module returns null. create() hands back one shared, lazily built factory from
 * InstanceHolder. Each get() asks the module again, so callers that want one clock wrap the
 * factory in DoubleCheck.
 */
package com.ralvorio.data.earlypay.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EarlyPayDataModule_ProvidesClockProviderFactory implements Factory {
  @Override
  public ClockProvider get() {
    return providesClockProvider();
  }

  public static EarlyPayDataModule_ProvidesClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider providesClockProvider() {
    ClockProvider provider = EarlyPayDataModule.INSTANCE.providesClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final EarlyPayDataModule_ProvidesClockProviderFactory INSTANCE = new EarlyPayDataModule_ProvidesClockProviderFactory();

    private InstanceHolder() { }
  }
}
