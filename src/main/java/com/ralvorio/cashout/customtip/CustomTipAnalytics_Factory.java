/*
 * Supplies CustomTipAnalytics to Dagger, built around the TrackingManager taken from the stored
 * provider.
 */
package com.ralvorio.cashout.customtip;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomTipAnalytics_Factory implements Factory {
    public final Provider trackingManagerProvider;

    public CustomTipAnalytics_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final Object get() {
        // A new instance is made on every get call, and the provider is queried each time.
        return new CustomTipAnalytics((TrackingManager) this.trackingManagerProvider.get());
    }
}
