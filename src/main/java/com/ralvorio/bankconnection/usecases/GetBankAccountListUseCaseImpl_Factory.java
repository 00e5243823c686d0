/*
 * Dagger factory producing a new GetBankAccountListUseCaseImpl per get call from a
 * BankAccountRepository provider and a BankOrchestrationExternalRepository provider.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.bankconnection.account.BankAccountRepository;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBankAccountListUseCaseImpl_Factory implements Factory {
    public final Provider bankAccountRepositoryProvider;
    public final Provider bankOrchestrationRepositoryProvider;

    @Override
    public Object get() {
        BankAccountRepository arg0 = (BankAccountRepository) bankAccountRepositoryProvider.get();
        // The orchestration repository is fetched as Object and cast only at the constructor call,
        // which fails the same way as an earlier cast if the type is wrong.
        Object arg1 = bankOrchestrationRepositoryProvider.get();
        return new GetBankAccountListUseCaseImpl(arg0, (BankOrchestrationExternalRepository) arg1);
    }

    /**
     * The first provider must supply the account repository and the second the orchestration
     * repository.
     */
    public GetBankAccountListUseCaseImpl_Factory(Provider bankAccountRepositoryProvider, Provider bankOrchestrationRepositoryProvider) {
        this.bankAccountRepositoryProvider = bankAccountRepositoryProvider;
        this.bankOrchestrationRepositoryProvider = bankOrchestrationRepositoryProvider;
    }
}
