/*
 * Builds a SavingsKycExplainerTracker by handing a TrackingManager to SavingsModule. The manager
 * comes from a provider captured at construction, and each get() resolves it and calls the module
 * anew.
 */
package com.ralvorio.savings.di;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.savings.jars.kyc.SavingsKycExplainerTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsModule_ProvideSavingsKycExplainerTrackerFactory implements Factory {
    private final Provider trackingManagerProvider;

    public SavingsModule_ProvideSavingsKycExplainerTrackerFactory(Provider
    trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public static SavingsModule_ProvideSavingsKycExplainerTrackerFactory create(Provider
    trackingManagerProvider) {
        return new SavingsModule_ProvideSavingsKycExplainerTrackerFactory(trackingManagerProvider);
    }

    public static SavingsKycExplainerTracker
    provideSavingsKycExplainerTracker(TrackingManager trackingManager) {
        SavingsKycExplainerTracker provideSavingsKycExplainerTracker = SavingsModule.INSTANCE.
                provideSavingsKycExplainerTracker(trackingManager);
        Preconditions.checkNotNullFromProvides(provideSavingsKycExplainerTracker);
        return provideSavingsKycExplainerTracker;
    }

    @Override
    public SavingsKycExplainerTracker get() {
        // Nothing is cached here. Two get() calls produce two module calls, each with whatever
        // TrackingManager the provider returns at that moment.
        return
                provideSavingsKycExplainerTracker((TrackingManager) this.trackingManagerProvider.get());
    }
}
