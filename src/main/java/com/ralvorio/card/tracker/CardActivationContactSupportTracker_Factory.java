/*
 * Dagger factory for CardActivationContactSupportTracker; it stores the TrackingManager provider
 * passed to its constructor.
 */
package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardActivationContactSupportTracker_Factory implements Factory<CardActivationContactSupportTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public CardActivationContactSupportTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final CardActivationContactSupportTracker get() {
        // Each call queries the provider once and wraps the returned TrackingManager in a new
        // tracker, so repeated calls yield distinct trackers.
        return new CardActivationContactSupportTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
