/*
 * Creates a new ReferralTracker on each get(), passing it the TrackingManager the injected
 * provider returns at that moment.
 */
package com.ralvorio.referrals.incentivized.tracking.ui;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralTracker_Factory implements Factory {
    public final Provider provider;

    public ReferralTracker_Factory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider yields anything other than a
        // TrackingManager.
        TrackingManager trackingManager = (TrackingManager) this.provider.get();
        return new ReferralTracker(trackingManager);
    }
}
