/*
 * get resolves the TrackingManager each time and passes it to provideShareScreenTracker, which
 * delegates to the module and checks the result for null. create and the constructor merely store
 * the provider, so nothing is fetched until get runs.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.ShareScreenTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a ShareScreenTracker from the injected TrackingManager through
 * RalvorioExpressModule.
 */
public final class RalvorioExpressModule_ProvideShareScreenTrackerFactory implements Factory<ShareScreenTracker> {
  private final Provider<TrackingManager> managerProvider;

  @Override
  public ShareScreenTracker get() {
    return provideShareScreenTracker(managerProvider.get());
  }

  public RalvorioExpressModule_ProvideShareScreenTrackerFactory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RalvorioExpressModule_ProvideShareScreenTrackerFactory create(
      Provider<TrackingManager> managerProvider) {
    return new RalvorioExpressModule_ProvideShareScreenTrackerFactory(managerProvider);
  }

  /**
   * Callable with a TrackingManager in hand, skipping the provider; the module's result still goes
   * through the null check.
   */
  public static ShareScreenTracker provideShareScreenTracker(TrackingManager manager) {
    ShareScreenTracker tracker = RalvorioExpressModule.INSTANCE.provideShareScreenTracker(manager);
    // NullPointerException here stops a null tracker from being injected.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
