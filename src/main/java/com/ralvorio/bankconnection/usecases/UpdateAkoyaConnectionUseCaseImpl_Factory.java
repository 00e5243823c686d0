/*
 * Dagger factory that builds an UpdateAkoyaConnectionUseCaseImpl per get call from a
 * BankOrchestrationExternalRepository and a CreateAkoyaConnectionUseCase.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAkoyaConnectionUseCaseImpl_Factory implements Factory {
    public final Provider bankOrchestrationRepositoryProvider;
    public final Provider createAkoyaConnectionUseCaseProvider;

    @Override
    public Object get() {
        BankOrchestrationExternalRepository arg0 = (BankOrchestrationExternalRepository) bankOrchestrationRepositoryProvider.get();
        // The create use case arrives as Object and is cast to the CreateAkoyaConnectionUseCase
        // interface at construction.
        Object arg1 = createAkoyaConnectionUseCaseProvider.get();
        return new UpdateAkoyaConnectionUseCaseImpl(arg0, (CreateAkoyaConnectionUseCase) arg1);
    }

    /**
     * Order matters: orchestration repository provider first, create use case provider second.
     */
    public UpdateAkoyaConnectionUseCaseImpl_Factory(Provider bankOrchestrationRepositoryProvider, Provider createAkoyaConnectionUseCaseProvider) {
        this.bankOrchestrationRepositoryProvider = bankOrchestrationRepositoryProvider;
        this.createAkoyaConnectionUseCaseProvider = createAkoyaConnectionUseCaseProvider;
    }
}
