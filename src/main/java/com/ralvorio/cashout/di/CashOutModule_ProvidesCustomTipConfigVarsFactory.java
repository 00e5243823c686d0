package com.ralvorio.cashout.di;

import com.ralvorio.cashout.customtip.CustomTipConfigVars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CashOutModule_ProvidesCustomTipConfigVarsFactory implements Factory {
  @Override
  public Object get() {
    return createCustomTipConfigVars(768058);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createCustomTipConfigVars(int switchingValue, Object... parameters) {
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        CashOutModule _cashOutModule = CashOutModule.INSTANCE;
        CustomTipConfigVars customTipConfigVars = new CustomTipConfigVars();
        return ((CustomTipConfigVars) Preconditions.checkNotNullFromProvides(customTipConfigVars));
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createCustomTipConfigVars(switchingValue, parameters);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvidesCustomTipConfigVarsFactory INSTANCE = new CashOutModule_ProvidesCustomTipConfigVarsFactory();

    public static Object selectInstance(int switchingValue, Object... parameters) {
      switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
        case 2: // '\u0002'
          return INSTANCE;
        default: return null;
      }
    }
  }
}
