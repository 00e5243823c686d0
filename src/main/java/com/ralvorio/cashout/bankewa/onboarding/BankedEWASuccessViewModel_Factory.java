/*
 * Creates a new BankedEWASuccessViewModel on every get() from the tracker provider, whose value
 * must be a BankedEWAOnboardingTracker or the cast fails.
 */
package com.ralvorio.cashout.bankewa.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankedEWASuccessViewModel_Factory implements Factory {
    public final Provider trackerProvider;

    public BankedEWASuccessViewModel_Factory(Provider trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        return new BankedEWASuccessViewModel((BankedEWAOnboardingTracker) trackerProvider.get());
    }
}
