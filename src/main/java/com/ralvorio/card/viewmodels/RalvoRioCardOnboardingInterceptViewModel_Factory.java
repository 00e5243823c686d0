/*
 * Builds RalvoRioCardOnboardingInterceptViewModel for dagger with a tracker taken from the stored
 * provider whenever get() is called.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.RalvoRioCardOnboardingInterceptTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioCardOnboardingInterceptViewModel_Factory implements Factory<RalvoRioCardOnboardingInterceptViewModel> {
    public final Provider<RalvoRioCardOnboardingInterceptTracker> trackerProvider;

    public RalvoRioCardOnboardingInterceptViewModel_Factory(
            Provider<RalvoRioCardOnboardingInterceptTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public RalvoRioCardOnboardingInterceptViewModel get() {
        // If the tracker provider throws, the exception leaves get() and no view model is made.
        return new RalvoRioCardOnboardingInterceptViewModel(trackerProvider.get());
    }
}
