/*
 * Builds CardExplainerViewModel for dagger, handing it a CardExplainerTracker taken from the
 * stored provider at each get() call.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.upgradeflow.CardExplainerTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardExplainerViewModel_Factory implements Factory<CardExplainerViewModel> {
    public final Provider<CardExplainerTracker> trackerProvider;

    public CardExplainerViewModel_Factory(Provider<CardExplainerTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public CardExplainerViewModel get() {
        // The tracker is obtained at call time and is not cached in this factory.
        return new CardExplainerViewModel(trackerProvider.get());
    }
}
