/*
 * Dagger factory for CardOnboardingHowItWorksTracker. Each get() call asks the stored provider for
 * a TrackingManager and wraps it in a new tracker, so nothing is cached here.
 */
package com.ralvorio.card.screens.howitworks.trackers;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardOnboardingHowItWorksTracker_Factory implements Factory {
  public final Provider trackingManagerProvider;

  public CardOnboardingHowItWorksTracker_Factory(
      Provider trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    // The provider is untyped, so a result that is not a TrackingManager fails here with a
    // ClassCastException.
    TrackingManager trackingManager = (TrackingManager) trackingManagerProvider.get();
    return new CardOnboardingHowItWorksTracker(trackingManager);
  }
}
