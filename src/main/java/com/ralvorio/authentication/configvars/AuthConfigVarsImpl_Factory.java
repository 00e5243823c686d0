/*
 * Creates AuthConfigVarsImpl instances for dependency injection through one id-based switch. get,
 * dispatch and the holder's static method all take an int id modulo a value computed from
 * DispatchKeys.key() and choose a case from the remainder.
 */
package com.ralvorio.authentication.configvars;

import dagger.internal.Factory;

import config.DispatchKeys;

public final class AuthConfigVarsImpl_Factory implements Factory {
  // Maps a call id to its case; the divisor is derived from DispatchKeys at runtime.
  private Object handle(int id, Object... args) {
    // If the XOR result is zero, the % throws ArithmeticException. A negative id gives a negative
    // remainder, which matches no case and returns null.
    switch (id % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1857:
        return new AuthConfigVarsImpl();
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // The fixed id only builds a new AuthConfigVarsImpl when its remainder is 1857; any other
    // remainder makes get return null.
    return handle(518397);
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  public static final class InstanceHolder {
    public static final AuthConfigVarsImpl_Factory INSTANCE = new AuthConfigVarsImpl_Factory();

    public static Object dispatchStatic(int id, Object... args) {
      switch (id % (0x4fac69dd ^ DispatchKeys.key())) {
        case 2:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
