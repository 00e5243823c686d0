package com.ralvorio.data.card.usecase.activation;

import com.ralvorio.data.card.repos.card.CardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get builds a new RalvoRioCardActivationUseCaseImpl, pulling the repository from its provider
 * at that call.
 */
public final class RalvoRioCardActivationUseCaseImpl_Factory implements Factory {
    public final Provider cardRepositoryProvider;

    public RalvoRioCardActivationUseCaseImpl_Factory(Provider cardRepositoryProvider) {
        this.cardRepositoryProvider = cardRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new RalvoRioCardActivationUseCaseImpl((CardRepository) this.cardRepositoryProvider.get());
    }
}
