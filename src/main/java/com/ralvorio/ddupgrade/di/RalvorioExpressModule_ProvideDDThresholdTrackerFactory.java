/*
 * get resolves the TrackingManager anew each time and forwards it to the module's
 * provideDDThresholdTracker, whose result is typed DDBelowThresholdTracker. Only the provider is
 * stored, so building the factory fetches nothing; whether callers share one tracker is up to the
 * provider and the module.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.DDBelowThresholdTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a DDBelowThresholdTracker from the injected TrackingManager through
 * RalvorioExpressModule.
 */
public final class RalvorioExpressModule_ProvideDDThresholdTrackerFactory implements Factory<DDBelowThresholdTracker> {
  private final Provider<TrackingManager> managerProvider;

  @Override
  public DDBelowThresholdTracker get() {
    return provideDDThresholdTracker(managerProvider.get());
  }

  public RalvorioExpressModule_ProvideDDThresholdTrackerFactory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RalvorioExpressModule_ProvideDDThresholdTrackerFactory create(
      Provider<TrackingManager> managerProvider) {
    return new RalvorioExpressModule_ProvideDDThresholdTrackerFactory(managerProvider);
  }

  public static DDBelowThresholdTracker provideDDThresholdTracker(TrackingManager manager) {
    DDBelowThresholdTracker tracker = RalvorioExpressModule.INSTANCE.provideDDThresholdTracker(manager);
    // A null tracker from the module raises NullPointerException here rather than being returned.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
