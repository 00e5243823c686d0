/*
 * Dagger factory whose get builds a new EarlyPayConfigVarsImpl on every call, needing no injected
 * dependencies.
 */
package com.ralvorio.configvars.earlypay;

import dagger.internal.Factory;

public final class EarlyPayConfigVarsImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new EarlyPayConfigVarsImpl();
  }

  public static final class InstanceHolder {
    static {
      new EarlyPayConfigVarsImpl_Factory();
    }

    private InstanceHolder() {}
  }
}
