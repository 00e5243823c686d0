/*
 * Dagger factory for ClockProvider with no dependencies of its own: get() delegates through the
 * static provideClockProvider to the module, which is asked again on every call.
 */
package com.ralvorio.accountactivity.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AccountActivityModule_ProvideClockProviderFactory implements Factory {
  private final AccountActivityModule module;

  public AccountActivityModule_ProvideClockProviderFactory(AccountActivityModule module) {
    this.module = module;
  }

  @Override
  public ClockProvider get() {
    return provideClockProvider(module);
  }

  public static AccountActivityModule_ProvideClockProviderFactory create(
      AccountActivityModule module) {
    return new AccountActivityModule_ProvideClockProviderFactory(module);
  }

  public static ClockProvider provideClockProvider(AccountActivityModule instance) {
    ClockProvider provider = instance.provideClockProvider();
    // A null from the module throws NullPointerException here rather than being returned.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
