/*
 * Dagger factory that builds a new GoPassAnalytics on each get call, taking the TrackingManager
 * from its provider at that moment.
 */
package com.ralvorio.cashout.gopass;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoPassAnalytics_Factory implements Factory {
    public final Provider managerProvider;

    public GoPassAnalytics_Factory(Provider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // The provider is asked on every call, so whether the manager is shared depends on the
        // provider.
        return new GoPassAnalytics((TrackingManager) this.managerProvider.get());
    }
}
