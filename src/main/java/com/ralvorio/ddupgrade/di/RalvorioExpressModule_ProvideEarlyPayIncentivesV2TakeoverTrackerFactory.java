/*
 * Each call to get resolves the TrackingManager and forwards it to
 * provideEarlyPayIncentivesV2TakeoverTracker, which obtains the tracker from the module and
 * rejects null. The constructor and create just keep the provider, so no TrackingManager is
 * fetched while the factory is being built.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.EarlyPayIncentivesV2TakeoverTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds an EarlyPayIncentivesV2TakeoverTracker from the injected
 * TrackingManager through RalvorioExpressModule.
 */
public final class RalvorioExpressModule_ProvideEarlyPayIncentivesV2TakeoverTrackerFactory implements Factory<EarlyPayIncentivesV2TakeoverTracker> {
  private final Provider<TrackingManager> managerProvider;

  @Override
  public EarlyPayIncentivesV2TakeoverTracker get() {
    return provideEarlyPayIncentivesV2TakeoverTracker(managerProvider.get());
  }

  public RalvorioExpressModule_ProvideEarlyPayIncentivesV2TakeoverTrackerFactory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RalvorioExpressModule_ProvideEarlyPayIncentivesV2TakeoverTrackerFactory create(
      Provider<TrackingManager> managerProvider) {
    return new RalvorioExpressModule_ProvideEarlyPayIncentivesV2TakeoverTrackerFactory(managerProvider);
  }

  /**
   * Can be called with a TrackingManager already in hand, bypassing the provider; the same null
   * check then applies.
   */
  public static EarlyPayIncentivesV2TakeoverTracker provideEarlyPayIncentivesV2TakeoverTracker(
      TrackingManager manager) {
    EarlyPayIncentivesV2TakeoverTracker tracker = RalvorioExpressModule.INSTANCE.provideEarlyPayIncentivesV2TakeoverTracker(manager);
    // A null from the module stops here with NullPointerException instead of reaching an injection
    // site.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
