/*
 * Dagger factory creating a new PatchAccountUseCaseImpl on every get call, combining a
 * BankAccountRepository with a BankOrchestrationExternalRepository.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.bankconnection.account.BankAccountRepository;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PatchAccountUseCaseImpl_Factory implements Factory {
    public final Provider bankAccountRepositoryProvider;
    public final Provider bankOrchestrationRepositoryProvider;

    /**
     * Both dependencies are pulled fresh from their providers per call, and a wrongly typed
     * provider fails with ClassCastException.
     */
    @Override
    public Object get() {
        BankAccountRepository arg0 = (BankAccountRepository) bankAccountRepositoryProvider.get();
        BankOrchestrationExternalRepository arg1 = (BankOrchestrationExternalRepository) bankOrchestrationRepositoryProvider.get();
        return new PatchAccountUseCaseImpl(arg0, arg1);
    }

    /**
     * Account repository provider goes first, orchestration repository provider second.
     */
    public PatchAccountUseCaseImpl_Factory(Provider bankAccountRepositoryProvider, Provider bankOrchestrationRepositoryProvider) {
        this.bankAccountRepositoryProvider = bankAccountRepositoryProvider;
        this.bankOrchestrationRepositoryProvider = bankOrchestrationRepositoryProvider;
    }
}
