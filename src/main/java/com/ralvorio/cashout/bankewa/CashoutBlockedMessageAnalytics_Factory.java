/*
 * Dagger factory that creates a new CashoutBlockedMessageAnalytics on each get call, built from
 * the TrackingManager its provider supplies.
 */
package com.ralvorio.cashout.bankewa;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutBlockedMessageAnalytics_Factory implements Factory {
    public final Provider<TrackingManager> trackingManagerProvider;

    public CashoutBlockedMessageAnalytics_Factory(Provider<TrackingManager> provider) {
        this.trackingManagerProvider = provider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so every call constructs another instance.
        return new CashoutBlockedMessageAnalytics(this.trackingManagerProvider.get());
    }
}
