/*
 * Returns a new UserSavingsV2StatusRepoImpl on each get(). create() hands out one shared factory,
 * which the holder class builds lazily on first access.
 */
package com.ralvorio.data.savingsv2.repo;

import dagger.internal.Factory;

public final class UserSavingsV2StatusRepoImpl_Factory implements Factory {

  public static UserSavingsV2StatusRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new UserSavingsV2StatusRepoImpl();
  }

  /**
   * Nested holder whose static field is initialised only when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final UserSavingsV2StatusRepoImpl_Factory INSTANCE = new UserSavingsV2StatusRepoImpl_Factory();

    private InstanceHolder() {
    }
  }
}
