/*
 * Supplies MapLaunchModeToNavEventUseCase instances through Dagger's Factory interface. create()
 * hands out one shared factory kept in a lazily loaded holder class, and each get() builds a new
 * use case that needs no dependencies.
 */
package com.ralvorio.payperiodmax.usecase.routing;

import dagger.internal.Factory;

public final class MapLaunchModeToNavEventUseCase_Factory implements Factory<MapLaunchModeToNavEventUseCase> {
  @Override
  public MapLaunchModeToNavEventUseCase get() {
    return new MapLaunchModeToNavEventUseCase();
  }

  public static MapLaunchModeToNavEventUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final MapLaunchModeToNavEventUseCase_Factory INSTANCE = new MapLaunchModeToNavEventUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
