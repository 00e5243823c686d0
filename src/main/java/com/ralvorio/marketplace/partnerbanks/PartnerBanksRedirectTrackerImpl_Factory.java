/*
 * Builds a PartnerBanksRedirectTrackerImpl for Dagger's Factory interface. Each get call takes a
 * TrackingManager from the stored provider and wraps it in a new tracker.
 */
package com.ralvorio.marketplace.partnerbanks;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PartnerBanksRedirectTrackerImpl_Factory implements Factory {
    public final Provider trackingManagerProvider;

    public PartnerBanksRedirectTrackerImpl_Factory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final Object get() {
        // No tracker is cached here; repeated get calls return separate trackers.
        return new PartnerBanksRedirectTrackerImpl((TrackingManager) trackingManagerProvider.get());
    }
}
