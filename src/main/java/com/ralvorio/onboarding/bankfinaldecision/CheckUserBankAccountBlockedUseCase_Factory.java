/*
 * Builds CheckUserBankAccountBlockedUseCase for Dagger around a HomeRepository taken from
 * repositoryProvider on each get call, so every call returns a new use case.
 */
package com.ralvorio.onboarding.bankfinaldecision;

import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckUserBankAccountBlockedUseCase_Factory implements Factory {
    public final Provider repositoryProvider;

    public CheckUserBankAccountBlockedUseCase_Factory(Provider repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    @Override
    public final Object get() {
        HomeRepository homeRepository = (HomeRepository) this.repositoryProvider.get();
        return new CheckUserBankAccountBlockedUseCase(homeRepository);
    }
}
