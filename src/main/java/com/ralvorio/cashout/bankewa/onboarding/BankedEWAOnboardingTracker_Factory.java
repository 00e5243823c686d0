/*
 * Creates a new BankedEWAOnboardingTracker on every get() from the tracking-manager provider,
 * casting its value to TrackingManager; a value of another type fails with ClassCastException.
 */
package com.ralvorio.cashout.bankewa.onboarding;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankedEWAOnboardingTracker_Factory implements Factory {
    public final Provider managerProvider;

    public BankedEWAOnboardingTracker_Factory(Provider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new BankedEWAOnboardingTracker((TrackingManager) managerProvider.get());
    }
}
