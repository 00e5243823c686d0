/*
 * Dagger factory for AutoPaySuccessTracker; its only dependency is a TrackingManager provider.
 */
package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoPaySuccessTracker_Factory implements Factory<AutoPaySuccessTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public AutoPaySuccessTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final AutoPaySuccessTracker get() {
        // A new tracker is built on every call from whatever TrackingManager the provider returns
        // at that moment.
        return new AutoPaySuccessTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
