/*
 * Dagger factory for AutoPayFaqTracker; it keeps a TrackingManager provider and creates trackers
 * on request.
 */
package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoPayFaqTracker_Factory implements Factory<AutoPayFaqTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public AutoPayFaqTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final AutoPayFaqTracker get() {
        // Each call asks the provider for a TrackingManager and returns a new tracker; nothing is
        // cached here.
        return new AutoPayFaqTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
