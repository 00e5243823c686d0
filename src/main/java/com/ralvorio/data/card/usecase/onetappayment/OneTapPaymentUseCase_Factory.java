/*
 * Creates OneTapPaymentUseCase objects for injection: each get builds a new use case, pulling a
 * PaymentsRepository from the supplied provider at that moment, so reuse depends on that provider.
 */
package com.ralvorio.data.card.usecase.onetappayment;

import com.ralvorio.data.card.repos.payments.PaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OneTapPaymentUseCase_Factory implements Factory {
    public final Provider paymentsRepositoryProvider;

    public OneTapPaymentUseCase_Factory(Provider paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new OneTapPaymentUseCase((PaymentsRepository) this.paymentsRepositoryProvider.get());
    }
}
