/*
 * Creates a new RalvoRioCentralAccountRepository on each get() from two providers, a CashoutApi
 * and a UserModelPrefs, resolved in that order and passed by position to the repository
 * constructor. Nothing is cached here.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.network.cashout.api.CashoutApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioCentralAccountRepository_Factory implements Factory<RalvoRioCentralAccountRepository> {
  public final Provider<CashoutApi> apiProvider;

  public final Provider<UserModelPrefs> prefsProvider;

  public RalvoRioCentralAccountRepository_Factory(Provider<CashoutApi> apiProvider,
      Provider<UserModelPrefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RalvoRioCentralAccountRepository get() {
    return new RalvoRioCentralAccountRepository(apiProvider.get(), prefsProvider.get());
  }
}
