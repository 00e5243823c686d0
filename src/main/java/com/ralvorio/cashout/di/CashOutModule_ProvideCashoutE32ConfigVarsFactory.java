/*
 * Supplies CashoutE32ConfigVarsImpl to Dagger from CashOutModule.INSTANCE. get() sends a fixed
 * constant through the public dispatch, which returns the module's value only when the constant
 * modulo 0x4fac69dd XOR DispatchKeys.getKey() is 1857 and null otherwise. InstanceHolder keeps the
 * lone factory and releases it when its constant leaves a remainder of 2.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.configvars.cashout.CashoutE32ConfigVarsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CashOutModule_ProvideCashoutE32ConfigVarsFactory implements Factory {
  @Override
  public Object get() {
    return dispatch(544224);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideCashoutE32ConfigVarsFactory INSTANCE = new CashOutModule_ProvideCashoutE32ConfigVarsFactory();

    public static CashOutModule_ProvideCashoutE32ConfigVarsFactory getInstance() {
      // The key is read during this call, not when the class loads, so the result follows the
      // current key.
      return (CashOutModule_ProvideCashoutE32ConfigVarsFactory) resolveInstance(8611);
    }

    public static Object resolveInstance(int i, Object... objArr) {
      switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
        case 2:
          return INSTANCE;

        default:
          return null;
      }
    }
  }

  // Picks the result by the argument modulo a key-derived divisor.
  public Object dispatch(int i, Object... objArr) {
      // The unused-looking local below does no work; only the return statement produces the
      // result.
      switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 1857: {
        CashOutModule module = CashOutModule.INSTANCE;
        // Returns the same shared CashOutModule.INSTANCE.provideCashoutE32ConfigVars() on every call. A null throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.provideCashoutE32ConfigVars());
      }

      default:
        return null;
    }
  }
}
