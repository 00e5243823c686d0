/*
 * Holds the PaymentsRepository provider that AddCashViewModel_Factory_Impl calls when it creates
 * an AddCashViewModel, without resolving it in the constructor.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.data.card.repos.payments.PaymentsRepository;

import javax.inject.Provider;

public final class AddCashViewModel_Factory {

    public final Provider<PaymentsRepository> paymentsRepositoryProvider;

    public AddCashViewModel_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }
}
