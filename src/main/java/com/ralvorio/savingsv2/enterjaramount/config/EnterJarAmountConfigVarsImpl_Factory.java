/*
 * Dagger factory for EnterJarAmountConfigVarsImpl, which takes no dependencies; the factory itself
 * is one shared instance held in a nested class, but every get call builds a new config object.
 */
package com.ralvorio.savingsv2.enterjaramount.config;

import dagger.internal.Factory;

public final class EnterJarAmountConfigVarsImpl_Factory implements Factory<EnterJarAmountConfigVarsImpl> {
  @Override
  public EnterJarAmountConfigVarsImpl get() {
    return new EnterJarAmountConfigVarsImpl();
  }

  public static EnterJarAmountConfigVarsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final EnterJarAmountConfigVarsImpl_Factory INSTANCE = new EnterJarAmountConfigVarsImpl_Factory();

    private InstanceHolder() {}
  }
}
