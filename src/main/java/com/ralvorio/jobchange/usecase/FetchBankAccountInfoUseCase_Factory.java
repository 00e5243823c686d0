/*
 * Builds a FetchBankAccountInfoUseCase for Dagger from a home repository and a bank connection
 * repository, each taken from its provider at call time.
 */
package com.ralvorio.jobchange.usecase;

import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchBankAccountInfoUseCase_Factory implements Factory{
    public final Provider homeRepositoryProvider;
    public final Provider bankConnectionRepositoryProvider;
public FetchBankAccountInfoUseCase_Factory(Provider homeRepositoryProvider, Provider bankConnectionRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
    }
    @Override
    public final Object get(){
        // Each get() queries both providers and constructs a new use case. A provider yielding the
        // wrong type throws ClassCastException at these raw casts.
        HomeRepository homeRepository = (HomeRepository)this.homeRepositoryProvider.get();
        BankConnectionRepository bankConnectionRepository = (BankConnectionRepository)this.bankConnectionRepositoryProvider.get();
        return new FetchBankAccountInfoUseCase(homeRepository, bankConnectionRepository);
    }

}
