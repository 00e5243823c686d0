package com.ralvorio.routing;

import dagger.internal.Factory;

public final class RoutingModule_ProvideNavigatorFactory implements Factory {
  @Override
  public final Object get() {
    return provideNavigator();
  }

  /**
   * Each call hands back RoutingComponent.getNavigator(); this factory keeps no state and caches
   * nothing.
   */
  public static Navigator provideNavigator() {
    RoutingModule.Companion.getClass();
    RoutingComponent.Companion.getClass();
    return RoutingComponent.getNavigator();
  }

  public static final class InstanceHolder {
    static {
      new RoutingModule_ProvideNavigatorFactory();
    }

    private InstanceHolder() {}
  }

}
