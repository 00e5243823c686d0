/*
 * Dagger factory for RalvoRioCardOnboardingDisclosuresTracker. Each get() call fetches a
 * TrackingManager from the held provider and returns a new tracker built around it.
 */
package com.ralvorio.card.screens.howitworks.trackers;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioCardOnboardingDisclosuresTracker_Factory implements Factory {
  public final Provider trackingManagerProvider;

  public RalvoRioCardOnboardingDisclosuresTracker_Factory(
      Provider trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    // The untyped provider result is cast here, so any other type fails with a ClassCastException.
    TrackingManager trackingManager = (TrackingManager) trackingManagerProvider.get();
    return new RalvoRioCardOnboardingDisclosuresTracker(trackingManager);
  }
}
