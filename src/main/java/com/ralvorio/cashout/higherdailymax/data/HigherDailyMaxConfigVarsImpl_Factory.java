/*
 * Builds a fresh HigherDailyMaxConfigVarsImpl through route when the key's remainder hits the
 * constructing case, and returns null otherwise. get and dispatch both use this path, and
 * InstanceHolder keeps one shared factory.
 */
package com.ralvorio.cashout.higherdailymax.data;

import dagger.internal.Factory;

import constants.DispatchKeys;

public final class HigherDailyMaxConfigVarsImpl_Factory implements Factory {
  private Object route(int key, Object... args) {
    // The action is picked by the key modulo a divisor derived at runtime.
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 2372:
        return new HigherDailyMaxConfigVarsImpl();
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // Nothing is cached, so each successful call returns a new object.
    return route(367087);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }

  /**
   * Created lazily on the holder's first access.
   */
  public static final class InstanceHolder {
    public static final HigherDailyMaxConfigVarsImpl_Factory INSTANCE = new HigherDailyMaxConfigVarsImpl_Factory();
  }
}
