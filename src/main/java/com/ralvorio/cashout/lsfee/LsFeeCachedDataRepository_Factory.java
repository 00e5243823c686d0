/*
 * Dagger factory that builds a new LsFeeCachedDataRepository on every get, backed by the
 * CashOutSharedPrefs its provider returns at that moment.
 */
package com.ralvorio.cashout.lsfee;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LsFeeCachedDataRepository_Factory implements Factory {
  public final Provider<CashOutSharedPrefs> prefsProvider;

  public LsFeeCachedDataRepository_Factory(Provider<CashOutSharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    return new LsFeeCachedDataRepository(prefsProvider.get());
  }
}
