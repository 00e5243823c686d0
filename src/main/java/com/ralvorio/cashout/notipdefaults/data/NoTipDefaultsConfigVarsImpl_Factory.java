/*
 * Creates NoTipDefaultsConfigVarsImpl, which takes no dependencies, so one shared factory object
 * serves every caller.
 */
package com.ralvorio.cashout.notipdefaults.data;

import dagger.internal.Factory;

public final class NoTipDefaultsConfigVarsImpl_Factory implements Factory<NoTipDefaultsConfigVarsImpl> {
  @Override
  public NoTipDefaultsConfigVarsImpl get() {
    return new NoTipDefaultsConfigVarsImpl();
  }

  /**
   * Always returns the same factory held in InstanceHolder, which Java initializes on its first
   * use, while get() still makes a new config-vars object on each call.
   */
  public static NoTipDefaultsConfigVarsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final NoTipDefaultsConfigVarsImpl_Factory INSTANCE = new NoTipDefaultsConfigVarsImpl_Factory();

    private InstanceHolder() {}
  }
}
