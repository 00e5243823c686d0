/*
 * On every get the TrackingManager provider is resolved and its result handed to
 * provideSetupConfirmationTracker, which obtains the tracker from the module and rejects null.
 * Only the provider is kept, so the factory fetches nothing at construction and holds no tracker
 * between calls.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.SetupConfirmationTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a SetupConfirmationTracker from the injected TrackingManager through
 * RalvorioExpressModule.
 */
public final class RalvorioExpressModule_ProvideSetupConfirmationTrackerFactory implements Factory<SetupConfirmationTracker> {
  private final Provider<TrackingManager> managerProvider;

  @Override
  public SetupConfirmationTracker get() {
    return provideSetupConfirmationTracker(managerProvider.get());
  }

  public RalvorioExpressModule_ProvideSetupConfirmationTrackerFactory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RalvorioExpressModule_ProvideSetupConfirmationTrackerFactory create(
      Provider<TrackingManager> managerProvider) {
    return new RalvorioExpressModule_ProvideSetupConfirmationTrackerFactory(managerProvider);
  }

  /**
   * Static entry that takes the TrackingManager directly, bypassing the provider, for callers that
   * already have one.
   */
  public static SetupConfirmationTracker provideSetupConfirmationTracker(
      TrackingManager manager) {
    SetupConfirmationTracker tracker = RalvorioExpressModule.INSTANCE.provideSetupConfirmationTracker(manager);
    // Throws NullPointerException rather than returning a null tracker.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
