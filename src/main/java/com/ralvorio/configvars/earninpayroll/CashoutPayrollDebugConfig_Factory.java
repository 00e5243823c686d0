/*
 * Dagger factory that builds a CashoutPayrollDebugConfig around a SharedPrefsRepository taken from
 * its provider.
 */
package com.ralvorio.configvars.earninpayroll;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutPayrollDebugConfig_Factory implements Factory {
  public final Provider sharedPrefsRepositoryProvider;

  public CashoutPayrollDebugConfig_Factory(Provider sharedPrefsRepositoryProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The cast expects the provider to yield a SharedPrefsRepository; any other type fails with
    // ClassCastException before construction.
    SharedPrefsRepository sharedPrefsRepository =
        (SharedPrefsRepository) sharedPrefsRepositoryProvider.get();
    return new CashoutPayrollDebugConfig(sharedPrefsRepository);
  }
}
