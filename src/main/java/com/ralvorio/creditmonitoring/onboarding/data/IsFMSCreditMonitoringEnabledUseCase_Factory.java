/*
 * Builds IsFMSCreditMonitoringEnabledUseCase objects for Dagger from a HomeRepository and a
 * MultiProductConfigVars, each taken from its own provider. Both get() and invoke() go through one
 * keyed dispatch, which takes the key's remainder against the constant XOR-ed with
 * DispatchKeys.mask() and builds the use case only when that remainder selects its case.
 */
package com.ralvorio.creditmonitoring.onboarding.data;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class IsFMSCreditMonitoringEnabledUseCase_Factory implements Factory {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  public IsFMSCreditMonitoringEnabledUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
  }

  // Runs the action selected by the key; unknown keys give null.
  private Object dispatch(int key, Object... args) {
    // If the XOR gives zero, this remainder throws ArithmeticException; a negative key gives a
    // zero or negative remainder, so it falls to the null default.
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 2372: {
        HomeRepository homeRepository = homeRepositoryProvider.get();
        MultiProductConfigVars multiProductConfigVars = multiProductConfigVarsProvider.get();
        return new IsFMSCreditMonitoringEnabledUseCase(homeRepository, multiProductConfigVars);
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(920042);
  }

  public Object invoke(int key, Object... args) {
    return dispatch(key, args);
  }
}
