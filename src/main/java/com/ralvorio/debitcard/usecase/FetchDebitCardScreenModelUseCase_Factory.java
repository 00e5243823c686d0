/*
 * Builds a FetchDebitCardScreenModelUseCase around the DebitCardRepository from
 * repositoryProvider, asking the provider again on every get() call; nothing is cached in this
 * factory.
 */
package com.ralvorio.debitcard.usecase;

import com.ralvorio.data.lightningspeed.v2.DebitCardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchDebitCardScreenModelUseCase_Factory implements Factory {
    public final Provider repositoryProvider;

    public FetchDebitCardScreenModelUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new FetchDebitCardScreenModelUseCase((DebitCardRepository) repositoryProvider.get());
    }
}
