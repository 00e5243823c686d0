/*
 * Dagger factory for SuccessUpgradeFunnelTracker: get() pulls a TrackingManager from the stored
 * provider and passes it to the static provide method, which delegates to
 * RalvorioExpressModule.INSTANCE.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.SuccessUpgradeFunnelTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds SuccessUpgradeFunnelTracker through RalvorioExpressModule. Nothing is cached here, so each
 * get() re-reads the manager provider and calls the module again.
 */
public final class RalvorioExpressModule_ProvideSuccessUpgradeFunnelTrackerFactory implements Factory<SuccessUpgradeFunnelTracker> {
  private final Provider<TrackingManager> managerProvider;

  public RalvorioExpressModule_ProvideSuccessUpgradeFunnelTrackerFactory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SuccessUpgradeFunnelTracker get() {
    // The manager is fetched at call time, so the tracker is built with whatever the provider
    // returns at that moment.
    return provideSuccessUpgradeFunnelTracker(managerProvider.get());
  }

  public static RalvorioExpressModule_ProvideSuccessUpgradeFunnelTrackerFactory create(
      Provider<TrackingManager> managerProvider) {
    return new RalvorioExpressModule_ProvideSuccessUpgradeFunnelTrackerFactory(managerProvider);
  }

  /**
   * Can be called directly with a TrackingManager, without going through a factory instance or its
   * provider.
   */
  public static SuccessUpgradeFunnelTracker provideSuccessUpgradeFunnelTracker(
      TrackingManager manager) {
    SuccessUpgradeFunnelTracker tracker = RalvorioExpressModule.INSTANCE.provideSuccessUpgradeFunnelTracker(manager);
    // Throws if the module method returned null, so get() never hands back a null tracker.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
