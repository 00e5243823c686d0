/*
 * Dagger factory for ViewJarConfigVarsImpl: one shared factory instance lives in a nested holder,
 * and its get() builds a new config object on every call.
 */
package com.ralvorio.savingsv2.viewjar.config;

import dagger.internal.Factory;

public final class ViewJarConfigVarsImpl_Factory implements Factory {
  public static ViewJarConfigVarsImpl_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new ViewJarConfigVarsImpl();
  }

  public static final class InstanceHolder {
    public static final ViewJarConfigVarsImpl_Factory INSTANCE = new ViewJarConfigVarsImpl_Factory();

    private InstanceHolder() {
    }
  }
}
