/*
 * Holds providers for a HomeRepository, an AutopayConfirmationTracker and a ClockProvider. The
 * assisted factory implementation reads these providers when it builds a
 * NewTermsAutopayConfirmationViewModel.
 */
package com.ralvorio.card.screens.autopay.confirmation.newterms;

import com.ralvorio.card.tracker.cardterms.AutopayConfirmationTracker;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Provider;

public final class NewTermsAutopayConfirmationViewModel_Factory {
    public final Provider<ClockProvider> clockProvider;
    public final Provider<HomeRepository> homeRepositoryProvider;
    public final Provider<AutopayConfirmationTracker> trackerProvider;

    /**
     * Takes the providers in repository, tracker, clock order, which differs from the order the
     * fields are declared in.
     */
    public NewTermsAutopayConfirmationViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider, Provider<AutopayConfirmationTracker> trackerProvider, Provider<ClockProvider> clockProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.trackerProvider = trackerProvider;
        this.clockProvider = clockProvider;
    }

}
