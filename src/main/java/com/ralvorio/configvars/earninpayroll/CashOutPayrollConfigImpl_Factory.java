/*
 * Dagger factory that builds a new CashOutPayrollConfigImpl each time get is called; it takes no
 * dependencies.
 */
package com.ralvorio.configvars.earninpayroll;

import dagger.internal.Factory;

public final class CashOutPayrollConfigImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new CashOutPayrollConfigImpl();
  }

  public static final class InstanceHolder {
    static {
      new CashOutPayrollConfigImpl_Factory();
    }

    private InstanceHolder() {}
  }
}
