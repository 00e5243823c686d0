/*
 * Dagger factory for VerifyEmployerTracker: each get() reads a TrackingManager from the provider
 * and asks RalvorioExpressModule.INSTANCE for a tracker, keeping no result between calls.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.VerifyEmployerTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvorioExpressModule_ProvideVerifyEmployerTrackerFactory implements Factory<VerifyEmployerTracker> {
  private final Provider<TrackingManager> managerProvider;

  public RalvorioExpressModule_ProvideVerifyEmployerTrackerFactory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public VerifyEmployerTracker get() {
    return provideVerifyEmployerTracker(managerProvider.get());
  }

  public static RalvorioExpressModule_ProvideVerifyEmployerTrackerFactory create(
      Provider<TrackingManager> managerProvider) {
    return new RalvorioExpressModule_ProvideVerifyEmployerTrackerFactory(managerProvider);
  }

  /**
   * Static path that works without a factory; the module's return value is checked for null before
   * it is returned.
   */
  public static VerifyEmployerTracker provideVerifyEmployerTracker(TrackingManager manager) {
    VerifyEmployerTracker tracker = RalvorioExpressModule.INSTANCE.provideVerifyEmployerTracker(manager);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
