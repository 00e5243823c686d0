/*
 * Dagger factory that builds a new TransferOutAnalytics on every get call, handing it the
 * TrackingManager taken from its provider.
 */
package com.ralvorio.cashout.transferout;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferOutAnalytics_Factory implements Factory {
    public final Provider trackingManagerProvider;

    public TransferOutAnalytics_Factory(Provider trackingManagerProvider2) {
        this.trackingManagerProvider = trackingManagerProvider2;
    }

    @Override
    public final Object get() {
        // The untyped provider result is cast here, so a wrongly bound provider throws
        // ClassCastException on this line.
        return new TransferOutAnalytics((TrackingManager) this.trackingManagerProvider.get());
    }
}
