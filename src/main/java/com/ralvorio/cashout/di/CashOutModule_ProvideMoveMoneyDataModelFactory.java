/*
 * Passes CashOutModule.INSTANCE.provideMoveMoneyDataModel() to Dagger when a fixed constant modulo
 * the key-derived divisor is 1857, and null otherwise. InstanceHolder keeps a single factory,
 * which getInstance returns only when its constant leaves a remainder of 2.
 */
package com.ralvorio.cashout.di;


import dagger.internal.Factory;

import config.DispatchKeys;

public final class CashOutModule_ProvideMoveMoneyDataModelFactory implements Factory {
  @Override
  public Object get() {
    return dispatch(768058);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideMoveMoneyDataModelFactory INSTANCE = new CashOutModule_ProvideMoveMoneyDataModelFactory();

    public static CashOutModule_ProvideMoveMoneyDataModelFactory getInstance() {
      return (CashOutModule_ProvideMoveMoneyDataModelFactory) resolveInstance(792030);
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

  // Picks the result by the argument modulo a key-derived divisor.
  public Object dispatch(int argInt, Object... argObject) {
      switch (argInt % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 1857:
        // The module result is returned without a null check, so a null passes straight through to
        // the caller.
        return CashOutModule.INSTANCE.provideMoveMoneyDataModel();

      default:
        return null;
    }
  }
}
