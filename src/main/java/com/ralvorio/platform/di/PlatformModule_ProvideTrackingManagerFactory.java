/*
 * Supplies TrackingManager from PlatformModule.INSTANCE; get() forwards to the static
 * provideTrackingManager, which is what DaggerPlatformComponent calls each time getTrackingManager
 * runs.
 */
package com.ralvorio.platform.di;

import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PlatformModule_ProvideTrackingManagerFactory implements Factory<TrackingManager> {
  public PlatformModule_ProvideTrackingManagerFactory() {
  }

  @Override
  public TrackingManager get() {
    return provideTrackingManager();
  }

  public static PlatformModule_ProvideTrackingManagerFactory create() {
    // Every call returns the same instance, made when InstanceHolder is first loaded, although the
    // public constructor still lets others make more.
    return InstanceHolder.INSTANCE;
  }

  public static TrackingManager provideTrackingManager() {
    TrackingManager manager = PlatformModule.INSTANCE.provideTrackingManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static final class InstanceHolder {
    static final PlatformModule_ProvideTrackingManagerFactory INSTANCE = new PlatformModule_ProvideTrackingManagerFactory();

    private InstanceHolder() {}
  }
}
