package com.ralvorio.savingsv2.jarclosurebalancedisclosure;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every create(). get() builds a new JarClosureBalanceDisclosureConfigVarsImpl each time.
 */
public final class JarClosureBalanceDisclosureConfigVarsImpl_Factory implements Factory {
  public static JarClosureBalanceDisclosureConfigVarsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new JarClosureBalanceDisclosureConfigVarsImpl();
  }

  public static final class InstanceHolder {
    public static final JarClosureBalanceDisclosureConfigVarsImpl_Factory INSTANCE = new JarClosureBalanceDisclosureConfigVarsImpl_Factory();

    private InstanceHolder() {}
  }
}
