package com.ralvorio.cashout.di;


import dagger.internal.Factory;

import config.DispatchKeys;

public final class CashOutModule_ProvideOnClickCashOutV3DataModelFactory implements Factory {
  @Override
  public Object get() {
    return createOnClickCashOutV3DataModel(337608);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createOnClickCashOutV3DataModel(int switchingValue, Object... parameters) {
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        return CashOutModule.INSTANCE.provideOnClickCashOutV3DataModel();
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createOnClickCashOutV3DataModel(switchingValue, parameters);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideOnClickCashOutV3DataModelFactory INSTANCE = new CashOutModule_ProvideOnClickCashOutV3DataModelFactory();

    public static Object selectInstance(int switchingValue, Object... parameters) {
      switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
        case 2: // '\u0002'
          return INSTANCE;
        default: return null;
      }
    }
  }
}
