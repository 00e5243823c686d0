/*
 * Dagger factory for ManualPaymentTracker; a single TrackingManager provider is its only state.
 */
package com.ralvorio.card.tracker;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManualPaymentTracker_Factory implements Factory<ManualPaymentTracker> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public ManualPaymentTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final ManualPaymentTracker get() {
        // The provider is called on each request and the resulting TrackingManager goes into a new
        // tracker instance.
        return new ManualPaymentTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
