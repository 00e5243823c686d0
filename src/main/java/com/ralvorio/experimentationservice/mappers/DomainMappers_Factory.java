/*
 * Supplies DomainMappers to the Dagger graph; get() returns a new instance on every call.
 */
package com.ralvorio.experimentationservice.mappers;

import dagger.internal.Factory;

public final class DomainMappers_Factory implements Factory {
  public static final class InstanceHolder {
    static {
      new DomainMappers_Factory();
    }

    private InstanceHolder() {
    }
  }

  @Override
  public final Object get() {
    return new DomainMappers();
  }
}
