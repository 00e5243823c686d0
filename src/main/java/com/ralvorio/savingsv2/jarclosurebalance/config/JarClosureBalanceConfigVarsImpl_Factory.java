package com.ralvorio.savingsv2.jarclosurebalance.config;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every create(). get() builds a new JarClosureBalanceConfigVarsImpl each time.
 */
public final class JarClosureBalanceConfigVarsImpl_Factory implements Factory {
  public static JarClosureBalanceConfigVarsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new JarClosureBalanceConfigVarsImpl();
  }

  public static final class InstanceHolder {
    public static final JarClosureBalanceConfigVarsImpl_Factory INSTANCE = new JarClosureBalanceConfigVarsImpl_Factory();

    private InstanceHolder() {}
  }
}
