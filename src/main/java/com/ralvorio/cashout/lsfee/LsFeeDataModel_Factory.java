/*
 * Builds a new LsFeeDataModel on every get. create hands back one shared factory held in
 * InstanceHolder, which the JVM initialises on first access.
 */
package com.ralvorio.cashout.lsfee;

import dagger.internal.Factory;

public final class LsFeeDataModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new LsFeeDataModel();
  }

  public static LsFeeDataModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final LsFeeDataModel_Factory INSTANCE = new LsFeeDataModel_Factory();

    private InstanceHolder() {}
  }
}
