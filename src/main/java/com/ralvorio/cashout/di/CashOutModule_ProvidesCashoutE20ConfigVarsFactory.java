/*
 * Provides CashoutE20ConfigVars with no dependencies. get runs a key-selected switch that builds a
 * new instance and checks it is not null. InstanceHolder keeps one shared factory, reached by
 * access$000 through a second switch. dispatch runs the provide routine for any key.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.datamodels.CashoutE20ConfigVars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.DispatchKeys;

public final class CashOutModule_ProvidesCashoutE20ConfigVarsFactory implements Factory {
  // Runs the body selected by the key modulo the dispatch mask.
  private Object providesCashoutE20ConfigVars(int key, Object... args) {
    switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1833: {
        CashOutModule module = CashOutModule.INSTANCE;
        // A fresh CashoutE20ConfigVars is created on each matching call. checkNotNullFromProvides
        // returns it unchanged or throws NullPointerException on null.
        return (CashoutE20ConfigVars) Preconditions.checkNotNullFromProvides(new CashoutE20ConfigVars());
      }
      default: return null;
    }
  }

  @Override
  public Object get() {
    return providesCashoutE20ConfigVars(564231);
  }

  public Object dispatch(int key, Object... args) {
    return providesCashoutE20ConfigVars(key, args);
  }

  /**
   * The holder's static INSTANCE is built on the holder's first initialization, not when the outer
   * factory class loads.
   */
  public static final class InstanceHolder {
    public static final CashOutModule_ProvidesCashoutE20ConfigVarsFactory INSTANCE = new CashOutModule_ProvidesCashoutE20ConfigVarsFactory();

    public static CashOutModule_ProvidesCashoutE20ConfigVarsFactory access$000() {
      // Returns INSTANCE only when getInstance computes a remainder of 2, and otherwise null.
      return (CashOutModule_ProvidesCashoutE20ConfigVarsFactory) getInstance(50366);
    }

    public static Object getInstance(int key, Object... args) {
      switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
        case 2: {
          return INSTANCE;
        }
        default: return null;
      }
    }
  }
}
