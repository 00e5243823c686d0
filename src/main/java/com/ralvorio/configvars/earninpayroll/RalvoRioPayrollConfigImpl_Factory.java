package com.ralvorio.configvars.earninpayroll;

import dagger.internal.Factory;

public final class RalvoRioPayrollConfigImpl_Factory implements Factory {
  /**
   * Builds a new RalvoRioPayrollConfigImpl on every call, with no dependencies.
   */
  @Override
  public final Object get() {
    return new RalvoRioPayrollConfigImpl();
  }

  public static final class InstanceHolder {
    static {
      new RalvoRioPayrollConfigImpl_Factory();
    }

    private InstanceHolder() {}
  }
}
