/*
 * Holds the TrackingManager provider that CashbackOfferDetailsTrackerImpl_Factory_Impl reads each
 * time it creates a tracker; this class creates nothing itself.
 */
package com.ralvorio.cashbackrewards.details.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Provider;

public final class CashbackOfferDetailsTrackerImpl_Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public CashbackOfferDetailsTrackerImpl_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
