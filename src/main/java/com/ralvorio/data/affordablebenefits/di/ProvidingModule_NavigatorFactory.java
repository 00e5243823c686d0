/*
 * Supplies the routing Navigator by asking the module's single instance on every call, so no
 * caching happens here. create() returns one shared factory held in a holder class, and a null
 * navigator throws immediately.
 */
package com.ralvorio.data.affordablebenefits.di;

import com.ralvorio.routing.Navigator;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProvidingModule_NavigatorFactory implements Factory {
  @Override
  public Navigator get() {
    return navigator();
  }

  public static ProvidingModule_NavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigator navigator() {
    Navigator navigator = ProvidingModule.INSTANCE.navigator();
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }

  public static final class InstanceHolder {
    static final ProvidingModule_NavigatorFactory INSTANCE = new ProvidingModule_NavigatorFactory();

    private InstanceHolder() {}
  }
}
