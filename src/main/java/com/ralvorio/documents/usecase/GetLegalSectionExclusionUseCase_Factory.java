/*
 * Dagger factory that builds a new GetLegalSectionExclusionUseCase on each get call, taking a card
 * data source and a home repository from its two providers.
 */
package com.ralvorio.documents.usecase;

import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLegalSectionExclusionUseCase_Factory implements Factory {
    public final Provider sourceProvider;
    public final Provider repositoryProvider;

    public GetLegalSectionExclusionUseCase_Factory(Provider sourceProvider, Provider repositoryProvider) {
        this.sourceProvider = sourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Providers are read in constructor order, and a provider yielding another type fails the
        // cast.
        return new GetLegalSectionExclusionUseCase((CardCardDataSource)sourceProvider.get(), (HomeRepository)repositoryProvider.get());
    }
}
