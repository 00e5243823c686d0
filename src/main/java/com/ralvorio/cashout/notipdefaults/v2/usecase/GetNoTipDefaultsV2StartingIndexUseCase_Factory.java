/*
 * Supplies GetNoTipDefaultsV2StartingIndexUseCase, which takes no dependencies, so one shared
 * factory object serves all callers.
 */
package com.ralvorio.cashout.notipdefaults.v2.usecase;

import dagger.internal.Factory;

public final class GetNoTipDefaultsV2StartingIndexUseCase_Factory implements Factory {
  public static GetNoTipDefaultsV2StartingIndexUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    // Each get call still builds a fresh use case.
    return new GetNoTipDefaultsV2StartingIndexUseCase();
  }

  /**
   * JVM class initialization creates INSTANCE only when create first touches this holder.
   */
  public static final class InstanceHolder {
    public static final GetNoTipDefaultsV2StartingIndexUseCase_Factory INSTANCE = new GetNoTipDefaultsV2StartingIndexUseCase_Factory();

    private InstanceHolder() {}
  }
}
