/*
 * Dagger factory for DomainMappers. It never constructs a mapper: every request is served from the
 * static DomainMappers.INSTANCE, so all injection points share that one object.
 */
package com.ralvorio.data.onboarding.enrollment.mappers;

import dagger.internal.Factory;

public final class DomainMappers_Factory implements Factory<DomainMappers> {
  /**
   * Each call returns the one DomainMappers object.
   */
  @Override
  public DomainMappers get() {
    return DomainMappers.INSTANCE;
  }

  public static final class InstanceHolder {
    static {
      new DomainMappers_Factory();
    }

    private InstanceHolder() {
    }
  }
}
