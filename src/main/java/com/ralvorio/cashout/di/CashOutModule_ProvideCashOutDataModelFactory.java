/*
 * Exposes the cash-out data model held by CashOutModule.INSTANCE to Dagger. get() feeds a fixed
 * constant into the public dispatch switch, which keys on the constant modulo 0x4fac69dd XOR
 * DispatchKeys.getKey(). Only a remainder of 1857 returns the model. InstanceHolder returns its
 * single factory for a remainder of 2, and both paths return null otherwise.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.cashout.data.CashOutDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CashOutModule_ProvideCashOutDataModelFactory implements Factory {
  @Override
  public Object get() {
    // Unlike the other factories here, get() calls the public dispatch directly, so changing
    // dispatch changes get().
    return dispatch(518397);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideCashOutDataModelFactory INSTANCE = new CashOutModule_ProvideCashOutDataModelFactory();

    public static CashOutModule_ProvideCashOutDataModelFactory getInstance() {
      return (CashOutModule_ProvideCashOutDataModelFactory) resolveInstance(352971);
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
      // A divisor whose magnitude is 1857 or less can never leave a remainder of 1857, so every
      // call would then return null.
      switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 1857: {
        CashOutModule module = CashOutModule.INSTANCE;
        // Returns the shared CashOutModule.INSTANCE.provideCashOutDataModel(), never a new object. A null there throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.provideCashOutDataModel());
      }

      default:
        return null;
    }
  }
}
