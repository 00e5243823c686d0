/*
 * Supplies GetInfoToastStateUseCase instances: get() needs no dependencies and builds a fresh use
 * case on every call.
 */
package com.ralvorio.balanceshieldv4.landing;

import dagger.internal.Factory;

public final class GetInfoToastStateUseCase_Factory implements Factory {
  @Override
  public Object get() {
    return new GetInfoToastStateUseCase();
  }

  public static final class InstanceHolder {
    static {
      new GetInfoToastStateUseCase_Factory();
    }

    private InstanceHolder() {}
  }
}
