/*
 * Builds NoTipDefaultsCachedDataRepository around CashOutSharedPrefs, requesting the prefs from
 * the provider on every get(), so the factory holds no prefs instance of its own.
 */
package com.ralvorio.cashout.notipdefaults.data;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoTipDefaultsCachedDataRepository_Factory implements Factory<NoTipDefaultsCachedDataRepository> {
  public final Provider<CashOutSharedPrefs> sharedPrefsProvider;

  public NoTipDefaultsCachedDataRepository_Factory(Provider<CashOutSharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public NoTipDefaultsCachedDataRepository get() {
    return new NoTipDefaultsCachedDataRepository(sharedPrefsProvider.get());
  }
}
