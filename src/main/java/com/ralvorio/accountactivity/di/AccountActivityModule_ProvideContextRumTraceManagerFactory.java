/*
 * Dagger factory that turns a ContextRumTraceManager.Factory, obtained from factoryProvider on
 * each get(), into a ContextRumTraceManager through the module. Two factories meet here: this
 * Dagger Factory and the nested Factory type that the module consumes.
 */
package com.ralvorio.accountactivity.di;

import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountActivityModule_ProvideContextRumTraceManagerFactory implements Factory {
  private final AccountActivityModule module;

  private final Provider factoryProvider;

  public AccountActivityModule_ProvideContextRumTraceManagerFactory(AccountActivityModule module,
      Provider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContextRumTraceManager get() {
    // The cast targets the nested ContextRumTraceManager.Factory type, not Dagger's Factory; the
    // raw Provider gives no compile-time check of it.
    return provideContextRumTraceManager(module, (ContextRumTraceManager.Factory) factoryProvider.get());
  }

  public static AccountActivityModule_ProvideContextRumTraceManagerFactory create(
      AccountActivityModule module, Provider factoryProvider) {
    return new AccountActivityModule_ProvideContextRumTraceManagerFactory(module, factoryProvider);
  }

  public static ContextRumTraceManager provideContextRumTraceManager(
      AccountActivityModule instance, ContextRumTraceManager.Factory factory) {
    ContextRumTraceManager manager = instance.provideContextRumTraceManager(factory);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
