/*
 * Dagger factory that builds a new LsUpgradeRepositoryImpl on every get, reading the cashout API
 * from its provider at that moment rather than caching it.
 */
package com.ralvorio.data.lightningspeed.repos;

import com.ralvorio.network.cashout.api.CashoutApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LsUpgradeRepositoryImpl_Factory implements Factory<LsUpgradeRepositoryImpl> {
  public final Provider<CashoutApi> cashoutApiProvider;

  public LsUpgradeRepositoryImpl_Factory(Provider<CashoutApi> cashoutApiProvider) {
    this.cashoutApiProvider = cashoutApiProvider;
  }

  @Override
  public LsUpgradeRepositoryImpl get() {
    return new LsUpgradeRepositoryImpl(cashoutApiProvider.get());
  }
}
