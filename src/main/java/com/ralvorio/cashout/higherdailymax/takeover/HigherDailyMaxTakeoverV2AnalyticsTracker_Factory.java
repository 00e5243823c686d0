/*
 * Dagger factory for HigherDailyMaxTakeoverV2AnalyticsTracker. Every get call wraps the
 * TrackingManager that the provider returns then, so nothing is resolved when the factory itself
 * is built.
 */
package com.ralvorio.cashout.higherdailymax.takeover;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HigherDailyMaxTakeoverV2AnalyticsTracker_Factory implements Factory {
  public final Provider<TrackingManager> managerProvider;

  public HigherDailyMaxTakeoverV2AnalyticsTracker_Factory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    return new HigherDailyMaxTakeoverV2AnalyticsTracker(managerProvider.get());
  }
}
