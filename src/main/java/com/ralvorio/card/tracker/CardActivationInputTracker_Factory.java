/*
 * Dagger factory for CardActivationInputTracker, backed by one TrackingManager provider.
 */
package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardActivationInputTracker_Factory implements Factory<CardActivationInputTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public CardActivationInputTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final CardActivationInputTracker get() {
        // The provider is consulted on each call and a brand-new tracker is returned; this factory
        // does no caching.
        return new CardActivationInputTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
