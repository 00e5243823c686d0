/*
 * Dagger Factory that supplies the TransferOutConfigVars returned by ToolsModule.INSTANCE through
 * a keyed dispatch method, with one shared factory held in InstanceHolder. get passes a fixed key
 * to dispatchCase, which reduces it modulo a divisor derived from DispatchKeys.seed(). Only the
 * matching case calls the module, and other remainders yield null.
 */
package com.ralvorio.tools.di;

import com.ralvorio.tools.transferout.TransferOutConfigVars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class ToolsModule_ProvideTransferOutConfigVarsFactory implements Factory {
  public ToolsModule_ProvideTransferOutConfigVarsFactory() {
  }

  // Picks the case from the key taken modulo a divisor derived at runtime.
  private Object dispatchCase(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.seed())) {
      case 1857:
        // The module is called on each get, and a null result is rejected with
        // NullPointerException by checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.provideTransferOutConfigVars());
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return dispatchCase(776667);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchCase(i, objArr);
  }

  public static final class InstanceHolder {
    public static final ToolsModule_ProvideTransferOutConfigVarsFactory INSTANCE = new ToolsModule_ProvideTransferOutConfigVarsFactory();

    /**
     * Hands out the shared factory only when i reduces to 2 under the same divisor, and null
     * otherwise.
     */
    public static Object getInstance(int i, Object... objArr) {
      switch (i % (0x4fac69dd ^ DispatchKeys.seed())) {
        case 2:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
