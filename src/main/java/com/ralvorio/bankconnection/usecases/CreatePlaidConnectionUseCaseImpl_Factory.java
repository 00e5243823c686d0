/*
 * Dagger factory that creates a fresh CreatePlaidConnectionUseCaseImpl each time get runs, wiring
 * in a BankConnectionRepository and a BankOrchestrationExternalRepository.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreatePlaidConnectionUseCaseImpl_Factory implements Factory {
    public final Provider bankConnectionRepositoryProvider;
    public final Provider bankOrchestrationRepositoryProvider;

    /**
     * Each result comes from new get calls on both providers; a provider yielding the wrong type
     * fails here with ClassCastException.
     */
    @Override
    public Object get() {
        BankConnectionRepository arg0 = (BankConnectionRepository) bankConnectionRepositoryProvider.get();
        BankOrchestrationExternalRepository arg1 = (BankOrchestrationExternalRepository) bankOrchestrationRepositoryProvider.get();
        return new CreatePlaidConnectionUseCaseImpl(arg0, arg1);
    }

    /**
     * The providers are untyped, so callers must pass them in this order.
     */
    public CreatePlaidConnectionUseCaseImpl_Factory(Provider bankConnectionRepositoryProvider, Provider bankOrchestrationRepositoryProvider) {
        this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
        this.bankOrchestrationRepositoryProvider = bankOrchestrationRepositoryProvider;
    }
}
