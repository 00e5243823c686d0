package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: every get() builds a new RalvoRioCardEvolveConsentTakeoverTracker and pulls a
 * TrackingManager from the provider each call.
 */
public final class RalvoRioCardEvolveConsentTakeoverTracker_Factory implements Factory<RalvoRioCardEvolveConsentTakeoverTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public RalvoRioCardEvolveConsentTakeoverTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final RalvoRioCardEvolveConsentTakeoverTracker get() {
        return new RalvoRioCardEvolveConsentTakeoverTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
