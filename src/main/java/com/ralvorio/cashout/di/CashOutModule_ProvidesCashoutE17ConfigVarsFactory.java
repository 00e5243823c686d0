package com.ralvorio.cashout.di;


import dagger.internal.Factory;

import config.DispatchKeys;

public final class CashOutModule_ProvidesCashoutE17ConfigVarsFactory implements Factory {
  @Override
  public Object get() {
    return createCashoutE17ConfigVars(595878);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createCashoutE17ConfigVars(int switchingValue, Object... parameters) {
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        return CashOutModule.INSTANCE.providesCashoutE17ConfigVars();
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createCashoutE17ConfigVars(switchingValue, parameters);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvidesCashoutE17ConfigVarsFactory INSTANCE = new CashOutModule_ProvidesCashoutE17ConfigVarsFactory();

    public static Object selectInstance(int switchingValue, Object... parameters) {
      switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
        case 2: // '\u0002'
          return INSTANCE;
        default: return null;
      }
    }
  }
}
