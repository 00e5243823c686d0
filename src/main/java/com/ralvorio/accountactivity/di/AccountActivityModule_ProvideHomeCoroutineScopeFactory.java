/*
 * Dagger factory for the module's CoroutineScope with no inputs beyond the module itself. Each
 * get() calls provideHomeCoroutineScope afresh, so any sharing of the scope is up to the module.
 */
package com.ralvorio.accountactivity.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class AccountActivityModule_ProvideHomeCoroutineScopeFactory implements Factory {
  private final AccountActivityModule module;

  public AccountActivityModule_ProvideHomeCoroutineScopeFactory(AccountActivityModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideHomeCoroutineScope(module);
  }

  public static AccountActivityModule_ProvideHomeCoroutineScopeFactory create(
      AccountActivityModule module) {
    return new AccountActivityModule_ProvideHomeCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideHomeCoroutineScope(AccountActivityModule instance) {
    CoroutineScope scope = instance.provideHomeCoroutineScope();
    // Rejects a null scope with NullPointerException before returning it.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
