/*
 * Creates a new EarlyPayCrossSellSharedPrefs on each get call. The SharedPrefsRepository handle is
 * resolved then and cast, which throws ClassCastException if it yields another type.
 */
package com.ralvorio.data.cross.sell.provider;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPayCrossSellSharedPrefs_Factory implements Factory {
  public final Provider sharedPrefsRepositoryProvider;

  public EarlyPayCrossSellSharedPrefs_Factory(
      final Provider sharedPrefsRepositoryProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new EarlyPayCrossSellSharedPrefs((SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get());
  }
}
