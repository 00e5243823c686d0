/*
 * Factory that obtains a ClockProvider from RestoreAndRecoveriesModule. get() delegates to the
 * static provideClockProvider, which calls the module each time.
 */
package com.ralvorio.restoreandrecoveries.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RestoreAndRecoveriesModule_ProvideClockProviderFactory implements Factory {
  private final RestoreAndRecoveriesModule module;

  public RestoreAndRecoveriesModule_ProvideClockProviderFactory(
      RestoreAndRecoveriesModule module) {
    this.module = module;
  }

  @Override
  public ClockProvider get() {
    return provideClockProvider(module);
  }

  public static RestoreAndRecoveriesModule_ProvideClockProviderFactory create(
      RestoreAndRecoveriesModule module) {
    return new RestoreAndRecoveriesModule_ProvideClockProviderFactory(module);
  }

  /**
   * There is no caching: every call asks the module again. checkNotNullFromProvides turns a null
   * result into a NullPointerException.
   */
  public static ClockProvider provideClockProvider(RestoreAndRecoveriesModule instance) {
    ClockProvider provider = instance.provideClockProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
