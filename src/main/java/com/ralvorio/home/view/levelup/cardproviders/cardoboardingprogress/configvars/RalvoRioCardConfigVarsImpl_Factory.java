/*
 * Creates RalvoRioCardConfigVarsImpl through its no-argument constructor.
 */
package com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress.configvars;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so each get() returns a fresh RalvoRioCardConfigVarsImpl.
 */
public final class RalvoRioCardConfigVarsImpl_Factory implements Factory<RalvoRioCardConfigVarsImpl> {
  @Override
  public RalvoRioCardConfigVarsImpl get() {
    return new RalvoRioCardConfigVarsImpl();
  }

  /**
   * The holder's constructor is private, and its static block builds one factory when the holder
   * class is first initialized, keeping no reference to it.
   */
  public static final class InstanceHolder {
    static {
      new RalvoRioCardConfigVarsImpl_Factory();
    }

    private InstanceHolder() {}
  }
}
