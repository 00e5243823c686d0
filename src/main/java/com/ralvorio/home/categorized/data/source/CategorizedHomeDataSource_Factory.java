/*
 * Creates a CategorizedHomeDataSource for Dagger from two providers: the shared-preferences
 * repository and a Boolean enabled flag. Both are read anew on each get(), so each call yields a
 * new data source.
 */
package com.ralvorio.home.categorized.data.source;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategorizedHomeDataSource_Factory implements Factory {
  public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public final Provider<Boolean> isEnabledProvider;

  public CategorizedHomeDataSource_Factory(
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<Boolean> isEnabledProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.isEnabledProvider = isEnabledProvider;
  }

  @Override
  public final Object get() {
    SharedPrefsRepository sharedPrefsRepository = sharedPrefsRepositoryProvider.get();
    // The Boolean is unboxed here, so a provider that returns null throws NullPointerException
    // before the data source is built.
    boolean isEnabled = isEnabledProvider.get();
    return new CategorizedHomeDataSource(sharedPrefsRepository, isEnabled);
  }
}
