/*
 * Builds CardActivationMaxFailureViewModel for dagger, passing it a contact-support tracker
 * obtained from the stored provider on each get() call.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.CardActivationContactSupportTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardActivationMaxFailureViewModel_Factory implements Factory<CardActivationMaxFailureViewModel> {
    public final Provider<CardActivationContactSupportTracker> trackerProvider;

    public CardActivationMaxFailureViewModel_Factory(Provider<CardActivationContactSupportTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public CardActivationMaxFailureViewModel get() {
        // Any exception thrown by the tracker provider propagates out of get(), and no view model
        // is built.
        return new CardActivationMaxFailureViewModel(trackerProvider.get());
    }
}
