/*
 * Holds the four providers that ManualPaymentViewModel_Factory_Impl reads to build a
 * ManualPaymentViewModel. The constructor only stores them, so each dependency is resolved at
 * creation time. The SavedStateHandle comes from the caller and is not among these providers.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.ManualPaymentTracker;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.card.repos.payments.PaymentsRepository;
import com.ralvorio.data.card.repos.ui.UiRepository;

import javax.inject.Provider;

public final class ManualPaymentViewModel_Factory {

    public final Provider<PaymentsRepository> paymentsRepoProvider;

    public final Provider<UiRepository> uiRepositoryProvider;

    /**
     * Unlike the other fields, this one is named without a Provider suffix, but it still holds a
     * Provider of ClockProvider.
     */
    public final Provider<ClockProvider> clockProvider;

    public final Provider<ManualPaymentTracker> trackerProvider;

    public ManualPaymentViewModel_Factory(Provider<PaymentsRepository> paymentsRepoProvider,
            Provider<UiRepository> uiRepositoryProvider, Provider<ClockProvider> clockProvider,
            Provider<ManualPaymentTracker> trackerProvider) {
        this.paymentsRepoProvider = paymentsRepoProvider;
        this.uiRepositoryProvider = uiRepositoryProvider;
        this.clockProvider = clockProvider;
        this.trackerProvider = trackerProvider;
    }
}
