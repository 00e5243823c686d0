/*
 * Dagger factory for AutoPayInterceptTracker; it holds a single TrackingManager provider for
 * building trackers.
 */
package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoPayInterceptTracker_Factory implements Factory<AutoPayInterceptTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public AutoPayInterceptTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final AutoPayInterceptTracker get() {
        // Every call fetches a TrackingManager from the provider and constructs a fresh tracker
        // around it.
        return new AutoPayInterceptTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
