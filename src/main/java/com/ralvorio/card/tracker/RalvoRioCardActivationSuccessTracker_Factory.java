package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: every get() builds a new RalvoRioCardActivationSuccessTracker and pulls a
 * TrackingManager from the provider each call.
 */
public final class RalvoRioCardActivationSuccessTracker_Factory implements Factory<RalvoRioCardActivationSuccessTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public RalvoRioCardActivationSuccessTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final RalvoRioCardActivationSuccessTracker get() {
        return new RalvoRioCardActivationSuccessTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
