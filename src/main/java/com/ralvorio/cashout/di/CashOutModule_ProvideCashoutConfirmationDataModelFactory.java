/*
 * Hands Dagger the static CashOutConfirmationDataModel.INSTANCE through a key-based modulo switch.
 * get() passes a fixed constant to dispatch; a remainder of 1857 returns that object, and anything
 * else returns null. InstanceHolder offers one factory through getInstance under the same test
 * with remainder 2.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.confirmation.CashOutConfirmationDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CashOutModule_ProvideCashoutConfirmationDataModelFactory implements Factory {
  @Override
  public Object get() {
    return dispatch(372044);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideCashoutConfirmationDataModelFactory INSTANCE = new CashOutModule_ProvideCashoutConfirmationDataModelFactory();

    public static CashOutModule_ProvideCashoutConfirmationDataModelFactory getInstance() {
      return (CashOutModule_ProvideCashoutConfirmationDataModelFactory) resolveInstance(292708);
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
      switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 1857: {
        CashOutModule module = CashOutModule.INSTANCE;
        // The same static object comes back on every matching call, so any state it holds is
        // shared by all callers.
        return Preconditions.checkNotNullFromProvides(CashOutConfirmationDataModel.INSTANCE);
      }

      default:
        return null;
    }
  }
}
