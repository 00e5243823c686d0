/*
 * Supplies the LS fee PIF currency data model from CashOutModule with no dependencies, so one
 * shared factory lives in InstanceHolder. get and dispatch route through a key-selected switch,
 * and access$000 through another. Each switch returns null when the remainder does not match.
 */
package com.ralvorio.cashout.di;


import dagger.internal.Factory;

import dispatch.DispatchKeys;

public final class CashOutModule_ProvideLsFeePifCurrencyDataModelFactory implements Factory {
  @Override
  public Object get() {
    return provideLsFeePifCurrencyDataModel(765687);
  }

  // Runs the body selected by the key modulo the dispatch mask.
  private Object provideLsFeePifCurrencyDataModel(int key, Object... args) {
    // A remainder of 1833 asks the module for the model on every such call. Anything else yields
    // null.
    switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1833: {
        return CashOutModule.INSTANCE.provideLsFeePifCurrencyDataModel();
      }
      default: return null;
    }
  }

  public Object dispatch(int key, Object... args) {
    return provideLsFeePifCurrencyDataModel(key, args);
  }

  /**
   * INSTANCE is created when this holder class is first initialized, following JVM class
   * initialization rules.
   */
  public static final class InstanceHolder {
    public static final CashOutModule_ProvideLsFeePifCurrencyDataModelFactory INSTANCE = new CashOutModule_ProvideLsFeePifCurrencyDataModelFactory();

    /**
     * Returns the shared INSTANCE only when getInstance sees a remainder of 2, and null otherwise.
     */
    public static CashOutModule_ProvideLsFeePifCurrencyDataModelFactory access$000() {
      return (CashOutModule_ProvideLsFeePifCurrencyDataModelFactory) getInstance(176276);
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
