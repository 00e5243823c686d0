/*
 * Dagger factory that builds a new CashbackCatalogTrackerImpl on every get call, taking its
 * TrackingManager from the injected provider at call time rather than at construction.
 */
package com.ralvorio.cashbackrewards.catalog.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackCatalogTrackerImpl_Factory implements Factory<CashbackCatalogTrackerImpl> {
  public final Provider<TrackingManager> trackingManagerProvider;

  public CashbackCatalogTrackerImpl_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final CashbackCatalogTrackerImpl get() {
    TrackingManager trackingManager = trackingManagerProvider.get();
    return new CashbackCatalogTrackerImpl(trackingManager);
  }
}
