/*
 * Dagger factory exposing the module's CoroutineDispatcher. Both get() and the static
 * provideCoroutineDispatcher end in one module call per request, with no caching in this class, so
 * reuse of a dispatcher is decided by the module.
 */
package com.ralvorio.accountactivity.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountActivityModule_ProvideCoroutineDispatcherFactory implements Factory {
  private final AccountActivityModule module;

  public AccountActivityModule_ProvideCoroutineDispatcherFactory(AccountActivityModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcher(module);
  }

  public static AccountActivityModule_ProvideCoroutineDispatcherFactory create(
      AccountActivityModule module) {
    return new AccountActivityModule_ProvideCoroutineDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideCoroutineDispatcher(AccountActivityModule instance) {
    CoroutineDispatcher dispatcher = instance.provideCoroutineDispatcher();
    // Fails fast with NullPointerException if the module hands back no dispatcher.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
