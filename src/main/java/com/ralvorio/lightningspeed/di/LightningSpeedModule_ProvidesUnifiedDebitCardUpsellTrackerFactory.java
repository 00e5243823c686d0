/*
 * Builds the UnifiedDebitCardUpsellTracker the same way as the debit-card tracker factory. One
 * TrackingManager provider is stored at create(), and get() casts its value and passes it to
 * LightningSpeedModule.providesUnifiedDebitCardUpsellTracker.
 */
package com.ralvorio.lightningspeed.di;

import com.ralvorio.lightningspeed.tracking.UnifiedDebitCardUpsellTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LightningSpeedModule_ProvidesUnifiedDebitCardUpsellTrackerFactory implements Factory {
    private final Provider trackerProvider;

    public LightningSpeedModule_ProvidesUnifiedDebitCardUpsellTrackerFactory(Provider trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static LightningSpeedModule_ProvidesUnifiedDebitCardUpsellTrackerFactory create(Provider trackerProvider) {
        return new LightningSpeedModule_ProvidesUnifiedDebitCardUpsellTrackerFactory(trackerProvider);
    }

    public static UnifiedDebitCardUpsellTracker providesUnifiedDebitCardUpsellTracker(TrackingManager trackingManager) {
        UnifiedDebitCardUpsellTracker providesUnifiedDebitCardUpsellTracker = LightningSpeedModule.INSTANCE.providesUnifiedDebitCardUpsellTracker(trackingManager);
        // A null tracker from the module is rejected with an exception before it can be injected.
        Preconditions.checkNotNullFromProvides(providesUnifiedDebitCardUpsellTracker);
        return providesUnifiedDebitCardUpsellTracker;
    }

    @Override
    public UnifiedDebitCardUpsellTracker get() {
        // Every get() makes a new module call, since neither this factory nor the static method
        // keeps the tracker.
        return providesUnifiedDebitCardUpsellTracker((TrackingManager) this.trackerProvider.get());
    }
}
