package com.ralvorio.cashout.di;


import dagger.internal.Factory;

import config.DispatchKeys;

public final class CashOutModule_ProvideOnClickCashOutDataModelFactory implements Factory {
  @Override
  public Object get() {
    return createOnClickCashOutDataModel(415089);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createOnClickCashOutDataModel(int switchingValue, Object... parameters) {
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        return CashOutModule.INSTANCE.provideOnClickCashOutDataModel();
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createOnClickCashOutDataModel(switchingValue, parameters);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideOnClickCashOutDataModelFactory INSTANCE = new CashOutModule_ProvideOnClickCashOutDataModelFactory();

    public static Object selectInstance(int switchingValue, Object... parameters) {
      switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
        case 2: // '\u0002'
          return INSTANCE;
        default: return null;
      }
    }
  }
}
