/*
 * Supplies CalculateFirstTransferUseCase instances. create() returns one shared factory held in
 * InstanceHolder, while get() builds a new use case on every call.
 */
package com.ralvorio.savings.automation.setup;

import dagger.internal.Factory;

public final class CalculateFirstTransferUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    return new CalculateFirstTransferUseCase();
  }

  public static CalculateFirstTransferUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder on the first use of INSTANCE, so the shared factory is built
   * lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final CalculateFirstTransferUseCase_Factory INSTANCE = new CalculateFirstTransferUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
