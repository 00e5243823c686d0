package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: every get() builds a new RalvoRioCardOnboardingInterceptTracker and pulls a
 * TrackingManager from the provider each call.
 */
public final class RalvoRioCardOnboardingInterceptTracker_Factory implements Factory<RalvoRioCardOnboardingInterceptTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public RalvoRioCardOnboardingInterceptTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final RalvoRioCardOnboardingInterceptTracker get() {
        return new RalvoRioCardOnboardingInterceptTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
