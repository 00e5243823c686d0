/*
 * Dagger factory creating a GetBankConnectionUseCaseImpl on every get call from a
 * BankLoginRepository and a BankOrchestrationExternalRepository.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBankConnectionUseCaseImpl_Factory implements Factory {
    public final Provider bankLoginRepositoryProvider;
    public final Provider bankOrchestrationRepositoryProvider;

    @Override
    public Object get() {
        BankLoginRepository arg0 = (BankLoginRepository) bankLoginRepositoryProvider.get();
        // Fetched as Object and cast at construction; a mismatched provider surfaces as
        // ClassCastException here.
        Object arg1 = bankOrchestrationRepositoryProvider.get();
        return new GetBankConnectionUseCaseImpl(arg0, (BankOrchestrationExternalRepository) arg1);
    }

    /**
     * Order is significant: login repository provider first, orchestration repository provider
     * second.
     */
    public GetBankConnectionUseCaseImpl_Factory(Provider bankLoginRepositoryProvider, Provider bankOrchestrationRepositoryProvider) {
        this.bankLoginRepositoryProvider = bankLoginRepositoryProvider;
        this.bankOrchestrationRepositoryProvider = bankOrchestrationRepositoryProvider;
    }
}
