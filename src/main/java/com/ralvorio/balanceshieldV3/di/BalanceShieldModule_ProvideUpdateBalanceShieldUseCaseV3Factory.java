/*
 * Builds the V3 update-balance-shield use case through BalanceShieldModule.INSTANCE, fetching the
 * repository only when get() runs. get() sends a fixed key into dispatch, where remainder 1857
 * triggers the module call and every other remainder returns null. invoke gives outside callers
 * the same dispatch with any key.
 */
package com.ralvorio.balanceshieldV3.di;

import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

/**
 * Passes the fetched repository to BalanceShieldModule.provideUpdateBalanceShieldUseCaseV3.
 */
public final class BalanceShieldModule_ProvideUpdateBalanceShieldUseCaseV3Factory implements
    Factory {
  public final Provider<BalanceShieldV3Repository> balanceShieldV3RepositoryProvider;

  public BalanceShieldModule_ProvideUpdateBalanceShieldUseCaseV3Factory(
      Provider<BalanceShieldV3Repository> balanceShieldV3RepositoryProvider) {
    this.balanceShieldV3RepositoryProvider = balanceShieldV3RepositoryProvider;
  }

  @Override
  public Object get() {
    // StayEnrolledUseCase_Factory uses this same key, so for a given modulus either both factories
    // take the build branch or neither does.
    return dispatch(148210, new Object[0]);
  }

  // Picks the operation from the key's remainder; unknown keys yield null.
  private Object dispatch(int x, Object... args) {

    switch (x % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1857:
        return BalanceShieldModule.INSTANCE.provideUpdateBalanceShieldUseCaseV3(this.balanceShieldV3RepositoryProvider.get());
    }
    return null;
  }

  public Object invoke(int x, Object... args) {
    return dispatch(x, args);
  }
}
