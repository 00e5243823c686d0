/*
 * Exposes CashOutModule.INSTANCE.provideLowerTipDefaultsConfigVars() to Dagger through the
 * key-based modulo switch. get() passes a fixed constant to dispatch, and a remainder of 1857
 * returns the module's value while anything else returns null. InstanceHolder keeps one factory
 * for getInstance under the same test with remainder 2.
 */
package com.ralvorio.cashout.di;


import dagger.internal.Factory;

import config.DispatchKeys;

public final class CashOutModule_ProvideLowerTipDefaultsConfigVarsFactory implements Factory {
  @Override
  public Object get() {
    return dispatch(527006);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideLowerTipDefaultsConfigVarsFactory INSTANCE = new CashOutModule_ProvideLowerTipDefaultsConfigVarsFactory();

    public static CashOutModule_ProvideLowerTipDefaultsConfigVarsFactory getInstance() {
      return (CashOutModule_ProvideLowerTipDefaultsConfigVarsFactory) resolveInstance(559587);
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
        // No Preconditions check wraps this call, so a null from the module is returned unchanged.
        return CashOutModule.INSTANCE.provideLowerTipDefaultsConfigVars();

      default:
        return null;
    }
  }
}
