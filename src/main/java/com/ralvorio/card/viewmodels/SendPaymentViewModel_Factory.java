/*
 * Stores the payments repository and manual payment tracker providers that
 * SendPaymentViewModel_Factory_Impl resolves when it builds a SendPaymentViewModel; it builds
 * nothing itself.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.ManualPaymentTracker;
import com.ralvorio.data.card.repos.payments.PaymentsRepository;

import dagger.internal.Provider;

public final class SendPaymentViewModel_Factory {
    public final Provider<PaymentsRepository> paymentsRepositoryProvider;
    public final Provider<ManualPaymentTracker> trackerProvider;

    public SendPaymentViewModel_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider,
            Provider<ManualPaymentTracker> trackerProvider) {
        // Only references are kept; nothing is resolved until the Impl's create() runs.
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
        this.trackerProvider = trackerProvider;
    }
}
