/*
 * Builds a new AutopayBottomSheetTracker on each get() call, passing the TrackingManager fetched
 * from managerProvider at that moment; a provider yielding a non-TrackingManager object fails with
 * ClassCastException.
 */
package com.ralvorio.card.tracker.cardterms;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutopayBottomSheetTracker_Factory implements Factory {
    public final Provider managerProvider;

    public AutopayBottomSheetTracker_Factory(Provider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new AutopayBottomSheetTracker((TrackingManager) this.managerProvider.get());
    }
}
