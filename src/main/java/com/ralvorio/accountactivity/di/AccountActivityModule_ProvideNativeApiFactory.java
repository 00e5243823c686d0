/*
 * Dagger factory for NativeApi that takes only the module; get(), create and the static
 * provideNativeApi form a chain ending in one module call and a null check.
 */
package com.ralvorio.accountactivity.di;

import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AccountActivityModule_ProvideNativeApiFactory implements Factory {
  private final AccountActivityModule module;

  public AccountActivityModule_ProvideNativeApiFactory(AccountActivityModule module) {
    this.module = module;
  }

  @Override
  public NativeApi get() {
    return provideNativeApi(module);
  }

  public static AccountActivityModule_ProvideNativeApiFactory create(AccountActivityModule module) {
    return new AccountActivityModule_ProvideNativeApiFactory(module);
  }

  public static NativeApi provideNativeApi(AccountActivityModule instance) {
    NativeApi api = instance.provideNativeApi();
    // Throws NullPointerException instead of returning a null api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
