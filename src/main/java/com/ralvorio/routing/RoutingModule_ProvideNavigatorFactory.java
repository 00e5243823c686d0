/*
 * Supplies the navigator for dependency injection: get() and the static provideNavigator() both
 * return RoutingComponent.getNavigator(), after touching the RoutingModule and RoutingComponent
 * singletons.
 */
package com.ralvorio.routing;

import com.ralvorio.routing.di.RoutingModule;
import dagger.internal.Factory;

public final class RoutingModule_ProvideNavigatorFactory implements Factory {
  @Override
  public final Object get() {
    return provideNavigator();
  }

  public static Navigator provideNavigator() {
    RoutingModule.INSTANCE.getClass();
    RoutingComponent.INSTANCE.getClass();
    return RoutingComponent.getNavigator();
  }

  public static final class InstanceHolder {
    static {
      new RoutingModule_ProvideNavigatorFactory();
    }

    private InstanceHolder() {}
  }

}
