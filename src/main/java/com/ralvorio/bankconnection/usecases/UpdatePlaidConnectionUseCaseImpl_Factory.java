/*
 * Dagger factory creating an UpdatePlaidConnectionUseCaseImpl on each get call from an
 * orchestration repository and a CreatePlaidConnectionUseCase.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePlaidConnectionUseCaseImpl_Factory implements Factory {
    public final Provider bankOrchestrationRepositoryProvider;
    public final Provider createPlaidConnectionUseCaseProvider;

    /**
     * The create use case is fetched and cast inline; both providers are called again on every
     * get.
     */
    @Override
    public Object get() {
        BankOrchestrationExternalRepository arg0 = (BankOrchestrationExternalRepository) bankOrchestrationRepositoryProvider.get();
        return new UpdatePlaidConnectionUseCaseImpl(arg0, (CreatePlaidConnectionUseCase) createPlaidConnectionUseCaseProvider.get());
    }

    /**
     * The orchestration repository provider must come first and the create use case provider
     * second.
     */
    public UpdatePlaidConnectionUseCaseImpl_Factory(Provider bankOrchestrationRepositoryProvider, Provider createPlaidConnectionUseCaseProvider) {
        this.bankOrchestrationRepositoryProvider = bankOrchestrationRepositoryProvider;
        this.createPlaidConnectionUseCaseProvider = createPlaidConnectionUseCaseProvider;
    }
}
