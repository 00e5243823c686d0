/*
 * Dagger factory for ViewCardDetailsTracker; it stores one TrackingManager provider supplied at
 * construction.
 */
package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewCardDetailsTracker_Factory implements Factory<ViewCardDetailsTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public ViewCardDetailsTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final ViewCardDetailsTracker get() {
        // A fresh tracker is created per call from the TrackingManager the provider yields; no
        // instance is reused.
        return new ViewCardDetailsTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
