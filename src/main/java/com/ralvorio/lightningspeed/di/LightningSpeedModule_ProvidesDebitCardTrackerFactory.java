/*
 * Builds a DebitCardTracker by pulling a TrackingManager from the stored provider and handing it
 * to LightningSpeedModule.providesDebitCardTracker. Each factory is created with its provider
 * through create(). The static method lets callers skip the provider when they already hold a
 * manager.
 */
package com.ralvorio.lightningspeed.di;

import com.ralvorio.lightningspeed.tracking.DebitCardTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LightningSpeedModule_ProvidesDebitCardTrackerFactory implements Factory {
    private final Provider trackerProvider;

    public LightningSpeedModule_ProvidesDebitCardTrackerFactory(Provider trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static LightningSpeedModule_ProvidesDebitCardTrackerFactory create(Provider trackerProvider) {
        return new LightningSpeedModule_ProvidesDebitCardTrackerFactory(trackerProvider);
    }

    public static DebitCardTracker providesDebitCardTracker(TrackingManager trackingManager) {
        DebitCardTracker providesDebitCardTracker = LightningSpeedModule.INSTANCE.providesDebitCardTracker(trackingManager);
        Preconditions.checkNotNullFromProvides(providesDebitCardTracker);
        return providesDebitCardTracker;
    }

    @Override
    public DebitCardTracker get() {
        // The raw provider is cast to TrackingManager, so a provider of another type fails here
        // with ClassCastException.
        return providesDebitCardTracker((TrackingManager) this.trackerProvider.get());
    }
}
