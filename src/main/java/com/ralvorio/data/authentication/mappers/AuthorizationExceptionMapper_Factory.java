/*
 * Provides AuthorizationExceptionMapper instances, which need no arguments. get() returns a new
 * mapper per call, and create() returns the one factory that InstanceHolder builds the first time
 * that class is touched.
 */
package com.ralvorio.data.authentication.mappers;

import dagger.internal.Factory;

public final class AuthorizationExceptionMapper_Factory implements Factory<AuthorizationExceptionMapper> {
  @Override
  public AuthorizationExceptionMapper get() {
    return new AuthorizationExceptionMapper();
  }

  public static AuthorizationExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final AuthorizationExceptionMapper_Factory INSTANCE = new AuthorizationExceptionMapper_Factory();

    private InstanceHolder() {}
  }
}
