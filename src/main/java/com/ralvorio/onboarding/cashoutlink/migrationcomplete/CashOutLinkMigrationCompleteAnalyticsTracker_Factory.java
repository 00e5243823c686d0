/*
 * Dagger factory that builds a new CashOutLinkMigrationCompleteAnalyticsTracker on every get()
 * call. It keeps the TrackingManager provider and asks it for an instance at each call, not at
 * construction, so each tracker gets whatever the provider yields at that moment.
 */
package com.ralvorio.onboarding.cashoutlink.migrationcomplete;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutLinkMigrationCompleteAnalyticsTracker_Factory implements Factory<CashOutLinkMigrationCompleteAnalyticsTracker> {
  public final Provider<TrackingManager> trackingManagerProvider;

  public CashOutLinkMigrationCompleteAnalyticsTracker_Factory(
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CashOutLinkMigrationCompleteAnalyticsTracker get() {
    return new CashOutLinkMigrationCompleteAnalyticsTracker(trackingManagerProvider.get());
  }
}
