/*
 * Dagger factory that builds a new CreateAkoyaConnectionUseCaseImpl on each get call, using a
 * BankConnectionRepository and a BankOrchestrationExternalRepository from its two providers.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAkoyaConnectionUseCaseImpl_Factory implements Factory {
    public final Provider bankConnectionRepositoryProvider;
    public final Provider bankOrchestrationRepositoryProvider;

    /**
     * Both providers are asked again on every call, so whether repositories are shared depends on
     * how those providers are scoped.
     */
    @Override
    public Object get() {
        BankConnectionRepository arg0 = (BankConnectionRepository) bankConnectionRepositoryProvider.get();
        BankOrchestrationExternalRepository arg1 = (BankOrchestrationExternalRepository) bankOrchestrationRepositoryProvider.get();
        return new CreateAkoyaConnectionUseCaseImpl(arg0, arg1);
    }

    /**
     * Order matters: provider must supply the connection repository and provider2 the
     * orchestration repository.
     */
    public CreateAkoyaConnectionUseCaseImpl_Factory(Provider provider, Provider provider2) {
        bankConnectionRepositoryProvider = provider;
        bankOrchestrationRepositoryProvider = provider2;
    }
}
