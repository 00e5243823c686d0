/*
 * Dagger factory that makes a new GetBankConnectionToUpdateImpl per get call, its only dependency
 * being a BankOrchestrationExternalRepository.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBankConnectionToUpdateImpl_Factory implements Factory {
    public final Provider bankOrchestrationRepositoryProvider;

    /**
     * The provider is consulted on every call; its scoping decides whether the repository is
     * shared.
     */
    @Override
    public Object get() {
        BankOrchestrationExternalRepository arg0 = (BankOrchestrationExternalRepository) bankOrchestrationRepositoryProvider.get();
        return new GetBankConnectionToUpdateImpl(arg0);
    }

    public GetBankConnectionToUpdateImpl_Factory(Provider bankOrchestrationRepositoryProvider) {
        this.bankOrchestrationRepositoryProvider = bankOrchestrationRepositoryProvider;
    }
}
