/*
 * Builds a GetDebitCardBankInfoUseCase from three providers: a HomeRepository, a DebitCardMonitor
 * and a BankConnectionRepository.
 */
package com.ralvorio.debitcard.usecase;

import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.debitcard.monitor.DebitCardMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDebitCardBankInfoUseCase_Factory implements Factory {
    public final Provider homeRepositoryProvider;
    public final Provider monitorProvider;
    public final Provider bankConnectionRepositoryProvider;

    public GetDebitCardBankInfoUseCase_Factory(Provider homeRepositoryProvider, Provider monitorProvider, Provider bankConnectionRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.monitorProvider = monitorProvider;
        this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Each get() call asks all three providers in the order home, monitor, bank connection.
        // This must match the use case constructor's parameter order, or a cast fails with
        // ClassCastException.
        return new GetDebitCardBankInfoUseCase((HomeRepository) homeRepositoryProvider.get(), (DebitCardMonitor) monitorProvider.get(), (BankConnectionRepository) bankConnectionRepositoryProvider.get());
    }
}
