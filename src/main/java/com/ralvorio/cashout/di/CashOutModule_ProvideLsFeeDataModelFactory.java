/*
 * Returns CashOutModule.INSTANCE.provideLsFeeDataModel() when the argument modulo the divisor
 * built from DispatchKeys.getKey() is 1857, and null otherwise. get() supplies a fixed constant,
 * and InstanceHolder gives out one shared factory under the same test with remainder 2.
 */
package com.ralvorio.cashout.di;


import dagger.internal.Factory;

import config.DispatchKeys;

public final class CashOutModule_ProvideLsFeeDataModelFactory implements Factory {
  @Override
  public Object get() {
    return dispatch(328999);
  }

  // Picks the result by the argument modulo a key-derived divisor.
  public Object dispatch(int argInt, Object... argObject) {
      switch (argInt % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 1857:
        // There is no null check here, unlike the Preconditions-wrapped factories, so a null
        // module result reaches the caller.
        return CashOutModule.INSTANCE.provideLsFeeDataModel();

      default:
        return null;
    }
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideLsFeeDataModelFactory INSTANCE = new CashOutModule_ProvideLsFeeDataModelFactory();

    public static CashOutModule_ProvideLsFeeDataModelFactory getInstance() {
      return (CashOutModule_ProvideLsFeeDataModelFactory) resolveInstance(748985);
    }

    public static Object resolveInstance(int argInt, Object... argObject) {
      switch (argInt % (0x4fac69dd ^ DispatchKeys.getKey())) {
        case 2:
          return INSTANCE;

        default:
          return null;
      }
    }
  }
}
