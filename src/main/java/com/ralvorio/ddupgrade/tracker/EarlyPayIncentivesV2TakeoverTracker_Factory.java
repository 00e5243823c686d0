/*
 * Builds EarlyPayIncentivesV2TakeoverTracker instances for Dagger around a TrackingManager; the
 * provider is held from construction and resolved only inside get().
 */
package com.ralvorio.ddupgrade.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPayIncentivesV2TakeoverTracker_Factory implements Factory<EarlyPayIncentivesV2TakeoverTracker> {
  public final Provider<TrackingManager> trackingManagerProvider;

  public EarlyPayIncentivesV2TakeoverTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public EarlyPayIncentivesV2TakeoverTracker get() {
    // A new tracker is created on every call.
    return new EarlyPayIncentivesV2TakeoverTracker(trackingManagerProvider.get());
  }
}
