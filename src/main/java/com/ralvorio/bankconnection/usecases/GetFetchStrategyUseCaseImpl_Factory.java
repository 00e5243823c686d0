/*
 * Dagger factory that builds a new GetFetchStrategyUseCaseImpl per get call around one
 * BankOrchestrationExternalRepository.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFetchStrategyUseCaseImpl_Factory implements Factory {
    public final Provider bankOrchestrationRepositoryProvider;

    /**
     * Every call pulls from the provider again rather than caching the result.
     */
    @Override
    public Object get() {
        BankOrchestrationExternalRepository arg0 = (BankOrchestrationExternalRepository) bankOrchestrationRepositoryProvider.get();
        return new GetFetchStrategyUseCaseImpl(arg0);
    }

    public GetFetchStrategyUseCaseImpl_Factory(Provider bankOrchestrationRepositoryProvider) {
        this.bankOrchestrationRepositoryProvider = bankOrchestrationRepositoryProvider;
    }
}
