/*
 * Builds a new PlaidKycConfigVars with no arguments when route's key lands on the constructing
 * case, and returns null otherwise. Both get and dispatch go through route. InstanceHolder keeps
 * one shared factory.
 */
package com.ralvorio.cashout.experiment17.repository;

import dagger.internal.Factory;

import constants.DispatchKeys;

public final class PlaidKycConfigVars_Factory implements Factory {
  private Object route(int key, Object... args) {
    // The action is picked by the key modulo a divisor derived at runtime.
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 2372:
        return new PlaidKycConfigVars();
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // Each call that reaches the constructing case returns a fresh object, not a cached one.
    return route(202377);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }

  /**
   * The holder class is initialised on its first access, so INSTANCE is created lazily and only
   * once per class loader.
   */
  public static final class InstanceHolder {
    public static final PlaidKycConfigVars_Factory INSTANCE = new PlaidKycConfigVars_Factory();
  }
}
