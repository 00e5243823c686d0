/*
 * Gives Dagger the static FastrackDataModel.INSTANCE. get() passes a fixed constant to dispatch,
 * which returns that object only when the constant modulo the divisor built from
 * DispatchKeys.getKey() is 1857, and returns null otherwise. InstanceHolder holds one factory and
 * hands it out from getInstance when its constant leaves a remainder of 2.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CashOutModule_ProvideFastrackDataModelFactory implements Factory {
  @Override
  public Object get() {
    return dispatch(10466);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideFastrackDataModelFactory INSTANCE = new CashOutModule_ProvideFastrackDataModelFactory();

    public static CashOutModule_ProvideFastrackDataModelFactory getInstance() {
      return (CashOutModule_ProvideFastrackDataModelFactory) resolveInstance(180791);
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
        // Every matching call returns the same static object, so callers share its state.
        return Preconditions.checkNotNullFromProvides(FastrackDataModel.INSTANCE);
      }

      default:
        return null;
    }
  }
}
