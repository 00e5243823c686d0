package com.ralvorio.privonor.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivonorTrackerImpl_Factory implements Factory {
    public final Provider trackingManagerProvider;

    public PrivonorTrackerImpl_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    /**
     * Returns a new PrivonorTrackerImpl per call, with the TrackingManager fetched from its provider
     * at that moment.
     */
    @Override
    public final Object get() {
        return new PrivonorTrackerImpl((TrackingManager) this.trackingManagerProvider.get());
    }
}
