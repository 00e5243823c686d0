/*
 * Creates a StayEnrolledUseCase from the BalanceShieldV3 repository and the bash config variables,
 * each pulled from its provider when get() runs. get() sends a fixed key through dispatch, which
 * reduces it modulo a value derived from DispatchKeys.modulusKey(). Remainder 1857 builds a new
 * use case, and any other remainder returns null.
 */
package com.ralvorio.balanceshieldV3;

import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository;
import com.ralvorio.configvars.bash.BashConfigVars;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class StayEnrolledUseCase_Factory implements Factory {
  public final Provider<BalanceShieldV3Repository> balanceShieldV3RepositoryProvider;

  public final Provider<BashConfigVars> bashConfigVarsProvider;

  public StayEnrolledUseCase_Factory(
      Provider<BalanceShieldV3Repository> balanceShieldV3RepositoryProvider,
      Provider<BashConfigVars> bashConfigVarsProvider) {
    this.balanceShieldV3RepositoryProvider = balanceShieldV3RepositoryProvider;
    this.bashConfigVarsProvider = bashConfigVarsProvider;
  }

  @Override
  public Object get(){
    // The UpdateBalanceShieldUseCaseV3 factory uses this same key, and both depend on it reaching
    // remainder 1857.
    return dispatch(148210, new Object[0]);
  }

  // Picks the operation from the key's remainder; unknown keys yield null.
  private Object dispatch(int x, Object... args) {
    switch (x % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1857:
        BalanceShieldV3Repository balanceShieldV3Repository = this.balanceShieldV3RepositoryProvider.get();
        BashConfigVars bashConfigVars = this.bashConfigVarsProvider.get();
        StayEnrolledUseCase instance = new StayEnrolledUseCase(balanceShieldV3Repository, bashConfigVars);
        return instance;
    }
    return null;
  }

  public Object invoke(int x, Object... args) {
    return dispatch(x, args);
  }
}
