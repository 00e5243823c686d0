/*
 * Dagger factory whose get() builds a new BashV4AlertAnalyticsTracker on every call, using the
 * TrackingManager the provider returns at that moment; whether the manager is shared depends on
 * that provider's scope.
 */
package com.ralvorio.balanceshieldv4.alerts;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashV4AlertAnalyticsTracker_Factory implements Factory<BashV4AlertAnalyticsTracker> {
  public final Provider<TrackingManager> trackingManagerProvider;

  public BashV4AlertAnalyticsTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final BashV4AlertAnalyticsTracker get() {
    return new BashV4AlertAnalyticsTracker(trackingManagerProvider.get());
  }
}
