/*
 * Dagger factory for SettingsTracker; it retains a TrackingManager provider for later builds.
 */
package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsTracker_Factory implements Factory<SettingsTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public SettingsTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final SettingsTracker get() {
        // Each call pulls a TrackingManager from the provider and returns a separate new tracker.
        return new SettingsTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
