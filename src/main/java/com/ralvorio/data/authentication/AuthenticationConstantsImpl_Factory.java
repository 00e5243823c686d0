/*
 * Builds a fresh AuthenticationConstantsImpl on every get() and needs no inputs, so a single
 * factory is shared. create() returns it from the holder class, which is initialized lazily when
 * first accessed.
 */
package com.ralvorio.data.authentication;

import dagger.internal.Factory;

public final class AuthenticationConstantsImpl_Factory implements Factory {
  public static AuthenticationConstantsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new AuthenticationConstantsImpl();
  }

  public static final class InstanceHolder {
    public static final AuthenticationConstantsImpl_Factory INSTANCE = new AuthenticationConstantsImpl_Factory();

    private InstanceHolder() {}
  }
}
