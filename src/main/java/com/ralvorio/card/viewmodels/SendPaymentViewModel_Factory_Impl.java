package com.ralvorio.card.viewmodels;

import androidx.lifecycle.u0;

public final class SendPaymentViewModel_Factory_Impl implements SendPaymentViewModel.Factory {
    public final SendPaymentViewModel_Factory delegateFactory;

    public SendPaymentViewModel_Factory_Impl(SendPaymentViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SendPaymentViewModel create(u0 extras) {
        // Each create() passes extras first and fetches the payments repository and tracker again.
        return new SendPaymentViewModel(extras, delegateFactory.paymentsRepositoryProvider.get(), delegateFactory.trackerProvider.get());
    }
}
