/*
 * Provides a LayoffProtectionTracker for injection and constructs a new tracker on every get().
 */
package com.ralvorio.layoffprotection.di;

import com.ralvorio.layoffprotection.analytics.LayoffProtectionTracker;
import com.ralvorio.platform.services.analytics.TrackingManagers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayoffProtectionModule_ProvideLayoffProtectionTrackerFactory implements Factory {
  @Override
  public Object get() {
    // The tracking manager is fetched at call time, not when the factory is created, so each
    // tracker wraps whatever getTrackingManager() returns at that moment.
    return Preconditions.checkNotNullFromProvides(new LayoffProtectionTracker(TrackingManagers.INSTANCE.getTrackingManager()));
  }

  public static final class InstanceHolder {
    public static final LayoffProtectionModule_ProvideLayoffProtectionTrackerFactory INSTANCE = new LayoffProtectionModule_ProvideLayoffProtectionTrackerFactory();
  }
}
