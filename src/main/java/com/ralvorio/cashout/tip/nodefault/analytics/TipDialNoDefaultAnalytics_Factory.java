/*
 * Creates the no-default tip dial analytics object around a tracking manager, which is taken from
 * the stored provider each time get runs.
 */
package com.ralvorio.cashout.tip.nodefault.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TipDialNoDefaultAnalytics_Factory implements Factory {
    public final Provider trackingManagerProvider;

    public TipDialNoDefaultAnalytics_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final Object get() {
        // The cast is unchecked, so a provider of another type fails here.
        return new TipDialNoDefaultAnalytics((TrackingManager) this.trackingManagerProvider.get());
    }
}
