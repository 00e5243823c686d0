/*
 * Dagger factory for PrivonorDataConfigVarsImpl, which needs no dependencies; create() returns one
 * shared factory, yet each get() builds a new config object.
 */
package com.ralvorio.data.privonor.config;

import dagger.internal.Factory;

public final class PrivonorDataConfigVarsImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new PrivonorDataConfigVarsImpl();
  }

  public static PrivonorDataConfigVarsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final PrivonorDataConfigVarsImpl_Factory INSTANCE =
        new PrivonorDataConfigVarsImpl_Factory();

    private InstanceHolder() {}
  }
}
