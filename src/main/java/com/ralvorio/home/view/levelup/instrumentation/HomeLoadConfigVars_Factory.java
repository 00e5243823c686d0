/*
 * Hands out HomeLoadConfigVars, which needs no inputs, through a single factory object reached via
 * create(); HomeLoadRumTracker consumes the result.
 */
package com.ralvorio.home.view.levelup.instrumentation;

import dagger.internal.Factory;

public final class HomeLoadConfigVars_Factory implements Factory {
  public static HomeLoadConfigVars_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new HomeLoadConfigVars();
  }

  public static final class InstanceHolder {
    public static final HomeLoadConfigVars_Factory INSTANCE = new HomeLoadConfigVars_Factory();

    private InstanceHolder() {}
  }
}
