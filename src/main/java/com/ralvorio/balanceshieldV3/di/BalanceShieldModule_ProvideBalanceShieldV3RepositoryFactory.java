package com.ralvorio.balanceshieldV3.di;

import com.ralvorio.network.cashout.api.CashoutApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

/**
 * Builds the repository by passing the fetched CashoutApi to
 * BalanceShieldModule.provideBalanceShieldV3Repository.
 */
public final class BalanceShieldModule_ProvideBalanceShieldV3RepositoryFactory implements Factory {
  public final Provider<CashoutApi> cashoutApiProvider;

  public BalanceShieldModule_ProvideBalanceShieldV3RepositoryFactory(
      Provider<CashoutApi> cashoutApiProvider) {
    this.cashoutApiProvider = cashoutApiProvider;
  }

  @Override
  public Object get() {
    // Key 320390 must leave remainder 1857, or get() returns null.
    return dispatch(320390, new Object[0]);
  }

  // Picks the operation from the key's remainder; unknown keys yield null.
  private Object dispatch(int x, Object... args) {

    switch (x % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1857:
        return BalanceShieldModule.INSTANCE.provideBalanceShieldV3Repository(this.cashoutApiProvider.get());
    }
    return null;
  }

  public Object invoke(int x, Object... args) {
    return dispatch(x, args);
  }
}
