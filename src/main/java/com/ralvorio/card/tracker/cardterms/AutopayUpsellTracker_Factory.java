/*
 * Creates an AutopayUpsellTracker on every get() call from whatever managerProvider returns then;
 * a provider yielding a non-TrackingManager object throws ClassCastException at the cast.
 */
package com.ralvorio.card.tracker.cardterms;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutopayUpsellTracker_Factory implements Factory {
    public final Provider managerProvider;

    public AutopayUpsellTracker_Factory(Provider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new AutopayUpsellTracker((TrackingManager) this.managerProvider.get());
    }
}
