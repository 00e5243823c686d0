/*
 * Supplies NeobankDDHowItWorksViewModel instances through Dagger's Factory interface, building
 * each one from a HomeRepository and a TrackingManager taken from two providers.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeobankDDHowItWorksViewModel_Factory implements Factory {
    public final Provider repositoryProvider;
    public final Provider managerProvider;

    public NeobankDDHowItWorksViewModel_Factory(Provider provider, Provider provider2) {
        this.repositoryProvider = provider;
        this.managerProvider = provider2;
    }

    @Override
    public final Object get() {
        // Each get builds a new view model and queries both providers again. A provider that
        // returns the wrong type fails here with ClassCastException.
        return new NeobankDDHowItWorksViewModel((HomeRepository) this.repositoryProvider.get(), (TrackingManager) this.managerProvider.get());
    }
}
