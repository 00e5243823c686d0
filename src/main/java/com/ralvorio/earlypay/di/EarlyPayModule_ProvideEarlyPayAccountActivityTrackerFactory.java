/*
 * Builds an EarlyPayAccountActivityTracker for Dagger from the EarlyPayModule and a
 * TrackingManager provider. On every call, get() pulls a TrackingManager from the provider and
 * hands it to the static helper. The helper runs the module's provides method and rejects a null
 * result, so each get() runs the module method again.
 */
package com.ralvorio.earlypay.di;

import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPayModule_ProvideEarlyPayAccountActivityTrackerFactory implements Factory<EarlyPayAccountActivityTracker> {
    private final EarlyPayModule module;
    private final Provider<TrackingManager> trackerProvider;

    public EarlyPayModule_ProvideEarlyPayAccountActivityTrackerFactory(EarlyPayModule module, Provider<TrackingManager> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    public static EarlyPayModule_ProvideEarlyPayAccountActivityTrackerFactory create(EarlyPayModule module, Provider<TrackingManager> trackerProvider) {
        return new EarlyPayModule_ProvideEarlyPayAccountActivityTrackerFactory(module, trackerProvider);
    }

    public static EarlyPayAccountActivityTracker provideEarlyPayAccountActivityTracker(EarlyPayModule instance, TrackingManager tracker) {
        EarlyPayAccountActivityTracker provided = instance.provideEarlyPayAccountActivityTracker(tracker);
        // Throws if the module method returned null, so callers never receive a null tracker.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public EarlyPayAccountActivityTracker get() {
        return provideEarlyPayAccountActivityTracker(module, trackerProvider.get());
    }
}
