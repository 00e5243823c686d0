/*
 * Implements SendPaymentViewModel.Factory by passing the caller's SavedStateHandle plus a payments
 * repository and tracker resolved from the delegate's providers on each create().
 */
package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

public final class SendPaymentViewModel_Factory_Impl implements SendPaymentViewModel.Factory {
    public final SendPaymentViewModel_Factory delegateFactory;

    public SendPaymentViewModel_Factory_Impl(SendPaymentViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SendPaymentViewModel create(SavedStateHandle extras) {
        // The handle is forwarded as given.
        return new SendPaymentViewModel(extras, delegateFactory.paymentsRepositoryProvider.get(), delegateFactory.trackerProvider.get());
    }
}
