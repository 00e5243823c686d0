/*
 * Builds a new RalvoRioCardPinSetUpTracker on each get() call, passing the TrackingManager fetched
 * from managerProvider at that moment; a provider yielding a non-TrackingManager object fails with
 * ClassCastException.
 */
package com.ralvorio.card.tracker.upgradeflow;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioCardPinSetUpTracker_Factory implements Factory {
    public final Provider managerProvider;

    public RalvoRioCardPinSetUpTracker_Factory(Provider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new RalvoRioCardPinSetUpTracker((TrackingManager) this.managerProvider.get());
    }
}
