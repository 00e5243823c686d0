/*
 * Supplies BuildInteractionTrackingPayloadUseCase objects to the dependency graph. create()
 * returns the one factory kept in InstanceHolder, which the JVM initializes on first use, and each
 * get() builds a new use case.
 */
package com.ralvorio.linkedaccounts.usecase;

import dagger.internal.Factory;

public final class BuildInteractionTrackingPayloadUseCase_Factory implements Factory {
  public static final class InstanceHolder {
    public static final BuildInteractionTrackingPayloadUseCase_Factory INSTANCE = new BuildInteractionTrackingPayloadUseCase_Factory();

    private InstanceHolder() {
    }
  }

  public static BuildInteractionTrackingPayloadUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new BuildInteractionTrackingPayloadUseCase();
  }
}
