/*
 * Dagger factory that builds a new AutoInsuranceSharedPrefsImpl on every get() call, passing it
 * the SharedPrefsRepository fetched from its single provider.
 */
package com.ralvorio.data.carinsurance.repo;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoInsuranceSharedPrefsImpl_Factory implements Factory {
  public final Provider sharedPrefsRepositoryProvider;

  public AutoInsuranceSharedPrefsImpl_Factory(Provider sharedPrefsRepositoryProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public Object get() {
    // A non-SharedPrefsRepository value from the provider fails here with ClassCastException.
    return new AutoInsuranceSharedPrefsImpl((SharedPrefsRepository) sharedPrefsRepositoryProvider.get());
  }
}
