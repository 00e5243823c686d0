/*
 * Dagger factory for ManageAutoPayTracker; it keeps the TrackingManager provider it is given.
 */
package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManageAutoPayTracker_Factory implements Factory<ManageAutoPayTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public ManageAutoPayTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final ManageAutoPayTracker get() {
        // Every call asks the provider for a TrackingManager and hands back a newly constructed
        // tracker.
        return new ManageAutoPayTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
