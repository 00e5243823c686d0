/*
 * Dagger factory that builds a new GetStatementGroupUseCase on each get call from three providers:
 * savings shared preferences, the home repository, and the use case that decides whether savings
 * statements are shown.
 */
package com.ralvorio.documents.usecase;

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.savingsv2.common.usecases.statements.ShouldShowSavingsV2StatementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStatementGroupUseCase_Factory implements Factory {
    public final Provider prefsProvider;
    public final Provider repositoryProvider;
    public final Provider sssvsuProvider;

    public GetStatementGroupUseCase_Factory(Provider prefsProvider, Provider repositoryProvider, Provider sssvsuProvider) {
        this.prefsProvider = prefsProvider;
        this.repositoryProvider = repositoryProvider;
        this.sssvsuProvider = sssvsuProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Nothing is cached, so two get calls give two separate use case instances; the argument
        // order must match the use case constructor.
        return new GetStatementGroupUseCase((SavingsSharedPrefs)prefsProvider.get(), (HomeRepository)repositoryProvider.get(), (ShouldShowSavingsV2StatementsUseCase)sssvsuProvider.get());
    }
}
