/*
 * Dagger factory for UpgradeFlowTracker that resolves a TrackingManager and passes it to the
 * module's provide method through a static helper that direct callers can also use.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies UpgradeFlowTracker from RalvorioExpressModule. No instance is kept, so every get() reads
 * the manager provider again and calls the module again.
 */
public final class RalvorioExpressModule_ProvideUpgradeFlowTrackerFactory implements Factory<UpgradeFlowTracker> {
  private final Provider<TrackingManager> managerProvider;

  public RalvorioExpressModule_ProvideUpgradeFlowTrackerFactory(Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UpgradeFlowTracker get() {
    // The provider is queried on each call, and its result decides which manager the tracker gets.
    return provideUpgradeFlowTracker(managerProvider.get());
  }

  public static RalvorioExpressModule_ProvideUpgradeFlowTrackerFactory create(
      Provider<TrackingManager> managerProvider) {
    return new RalvorioExpressModule_ProvideUpgradeFlowTrackerFactory(managerProvider);
  }

  public static UpgradeFlowTracker provideUpgradeFlowTracker(TrackingManager manager) {
    UpgradeFlowTracker tracker = RalvorioExpressModule.INSTANCE.provideUpgradeFlowTracker(manager);
    // A null from the module fails here with an exception instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
