/*
 * Supplies DPoPOutcomeHolderImpl objects, which take no dependencies. get() constructs a new one
 * per call, and create() returns the single factory kept in the nested InstanceHolder.
 */
package com.ralvorio.data.authentication.dpop.util;

import dagger.internal.Factory;

public final class DPoPOutcomeHolderImpl_Factory implements Factory<DPoPOutcomeHolderImpl> {
  @Override
  public DPoPOutcomeHolderImpl get() {
    return new DPoPOutcomeHolderImpl();
  }

  public static DPoPOutcomeHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final DPoPOutcomeHolderImpl_Factory INSTANCE = new DPoPOutcomeHolderImpl_Factory();

    private InstanceHolder() {}
  }
}
