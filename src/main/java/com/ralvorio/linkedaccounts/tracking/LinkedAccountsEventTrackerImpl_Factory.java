/*
 * Dagger factory producing a new LinkedAccountsEventTrackerImpl per get() call, built around the
 * TrackingManager its provider returns.
 */
package com.ralvorio.linkedaccounts.tracking;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkedAccountsEventTrackerImpl_Factory implements Factory {
    public final Provider managerProvider;

    public LinkedAccountsEventTrackerImpl_Factory(Provider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new LinkedAccountsEventTrackerImpl((TrackingManager) this.managerProvider.get());
    }
}
