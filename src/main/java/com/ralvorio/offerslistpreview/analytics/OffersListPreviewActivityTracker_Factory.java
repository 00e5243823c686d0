/*
 * Dagger factory for OffersListPreviewActivityTracker, resolving a TrackingManager from its one
 * provider inside each get() call.
 */
package com.ralvorio.offerslistpreview.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffersListPreviewActivityTracker_Factory implements Factory<OffersListPreviewActivityTracker> {
  public final Provider<TrackingManager> managerProvider;

  public OffersListPreviewActivityTracker_Factory(Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public final OffersListPreviewActivityTracker get() {
    // Nothing is cached, so each call constructs a separate tracker with whatever the provider
    // returns.
    return new OffersListPreviewActivityTracker(managerProvider.get());
  }
}
