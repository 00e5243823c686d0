/*
 * Dagger factory for LivePayToastManager, which pairs a shared-preferences repository with a
 * clock. Each get() resolves both providers and constructs a new manager from them.
 */
package com.ralvorio.home.data.levelup.alerttoast.livepay;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LivePayToastManager_Factory implements Factory {
  public final Provider sharedPrefsRepositoryProvider;

  public final Provider clockProvider;

  public LivePayToastManager_Factory(
      Provider sharedPrefsRepositoryProvider, Provider clockProvider) {

    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    // The arguments follow the constructor's order: the preferences repository first, then the
    // clock.
    return new LivePayToastManager(
        (SharedPrefsRepository) sharedPrefsRepositoryProvider.get(),
        (ClockProvider) clockProvider.get());
  }
}
