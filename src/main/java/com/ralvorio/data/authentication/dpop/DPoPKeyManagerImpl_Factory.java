/*
 * Supplies DPoPKeyManagerImpl instances to Dagger: get() builds a new one on every call, and
 * create() hands back one shared factory kept in a nested holder class.
 */
package com.ralvorio.data.authentication.dpop;

import dagger.internal.Factory;

public final class DPoPKeyManagerImpl_Factory implements Factory<DPoPKeyManagerImpl> {
  @Override
  public DPoPKeyManagerImpl get() {
    return new DPoPKeyManagerImpl();
  }

  public static DPoPKeyManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final DPoPKeyManagerImpl_Factory INSTANCE = new DPoPKeyManagerImpl_Factory();

    private InstanceHolder() {}
  }
}
