package com.ralvorio.cashout.di;


import dagger.internal.Factory;

import config.DispatchKeys;

public final class CashOutModule_ProvidesHigherDailyMaxConfigVarsFactory implements Factory {
  @Override
  public Object get() {
    return createHigherDailyMaxConfigVars(578660);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createHigherDailyMaxConfigVars(int switchingValue, Object... parameters) {
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        return CashOutModule.INSTANCE.providesHigherDailyMaxConfigVars();
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createHigherDailyMaxConfigVars(switchingValue, parameters);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvidesHigherDailyMaxConfigVarsFactory INSTANCE = new CashOutModule_ProvidesHigherDailyMaxConfigVarsFactory();

    public static Object selectInstance(int switchingValue, Object... parameters) {
      switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
        case 2: // '\u0002'
          return INSTANCE;
        default: return null;
      }
    }
  }
}
