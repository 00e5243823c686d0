/*
 * Dagger factory for CardScannerViewModel. Each get reads the tracking manager provider, casts its
 * untyped result to TrackingManager, and builds a new view model with it.
 */
package com.ralvorio.lightningspeed.viewmodel;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardScannerViewModel_Factory implements Factory {
    public final Provider managerProvider;

    public CardScannerViewModel_Factory(Provider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new CardScannerViewModel((TrackingManager) this.managerProvider.get());
    }
}
