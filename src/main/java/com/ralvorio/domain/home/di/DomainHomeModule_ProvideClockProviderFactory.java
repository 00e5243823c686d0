/*
 * Supplies the ClockProvider binding from DomainHomeModule.INSTANCE with no inputs. create() hands
 * out a single factory held in InstanceHolder, and each get() asks the module again.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DomainHomeModule_ProvideClockProviderFactory implements Factory<ClockProvider> {
  @Override
  public ClockProvider get() {
    return provideClockProvider();
  }

  public static DomainHomeModule_ProvideClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClockProvider provideClockProvider() {
    ClockProvider clockProvider = DomainHomeModule.INSTANCE.provideClockProvider();
    // Rejects a null clock with a NullPointerException at provision time rather than at first use.
    Preconditions.checkNotNullFromProvides(clockProvider);
    return clockProvider;
  }

  public static final class InstanceHolder {
    static final DomainHomeModule_ProvideClockProviderFactory INSTANCE = new DomainHomeModule_ProvideClockProviderFactory();

    private InstanceHolder() {}
  }
}
