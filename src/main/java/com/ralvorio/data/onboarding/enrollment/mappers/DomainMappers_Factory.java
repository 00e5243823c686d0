package com.ralvorio.data.onboarding.enrollment.mappers;

import dagger.internal.Factory;

public final class DomainMappers_Factory implements Factory<DomainMappers> {
  /**
   * Each call builds a new DomainMappers; nothing is shared between calls.
   */
  @Override
  public DomainMappers get() {
    return new DomainMappers();
  }

  public static final class InstanceHolder {
    static {
      new DomainMappers_Factory();
    }

    private InstanceHolder() {
    }
  }
}
