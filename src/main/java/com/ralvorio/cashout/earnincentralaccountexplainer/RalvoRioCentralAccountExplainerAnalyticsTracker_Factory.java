/*
 * Builds a new tracker on each get() call by taking a TrackingManager from the injected provider
 * and passing it to the tracker's constructor. The factory holds only that provider and keeps no
 * instance between calls.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioCentralAccountExplainerAnalyticsTracker_Factory implements Factory<RalvoRioCentralAccountExplainerAnalyticsTracker> {
  public final Provider<TrackingManager> trackingManagerProvider;

  public RalvoRioCentralAccountExplainerAnalyticsTracker_Factory(
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public RalvoRioCentralAccountExplainerAnalyticsTracker get() {
    return new RalvoRioCentralAccountExplainerAnalyticsTracker(trackingManagerProvider.get());
  }
}
