/*
 * Supplies a java.time ZoneId from the ProvidingModule singleton, null-checked, through one shared
 * factory with no dependencies.
 */
package com.ralvorio.data.authentication.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.time.ZoneId;

public final class ProvidingModule_ProvidesZoneIdFactory implements Factory<ZoneId> {
  @Override
  public ZoneId get() {
    return providesZoneId();
  }

  public static ProvidingModule_ProvidesZoneIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module on every request, because the factory caches nothing. Whether the same ZoneId
   * comes back depends only on the module.
   */
  public static ZoneId providesZoneId() {
    ZoneId id = ProvidingModule.INSTANCE.providesZoneId();
    Preconditions.checkNotNullFromProvides(id);
    return id;
  }

  public static final class InstanceHolder {
    static final ProvidingModule_ProvidesZoneIdFactory INSTANCE = new ProvidingModule_ProvidesZoneIdFactory();

    private InstanceHolder() {}
  }
}
