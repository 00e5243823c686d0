/*
 * Builds a fresh AuthenticationConfigVarsImpl on every get() and takes no dependencies, so one
 * factory instance serves all callers. create() returns that shared instance from the holder
 * class, which the JVM initializes on first use.
 */
package com.ralvorio.data.authentication;

import dagger.internal.Factory;

public final class AuthenticationConfigVarsImpl_Factory implements Factory {
  public static AuthenticationConfigVarsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new AuthenticationConfigVarsImpl();
  }

  public static final class InstanceHolder {
    public static final AuthenticationConfigVarsImpl_Factory INSTANCE = new AuthenticationConfigVarsImpl_Factory();

    private InstanceHolder() {}
  }
}
