/*
 * Constructs the head-count use case around a tip repository. The repository is fetched from the
 * provider on each get call and cast without a check.
 */
package com.ralvorio.cashout.tip.usecase;

import com.ralvorio.cashout.tip.data.TipRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPifCurrencyHeadCountUseCase_Factory implements Factory {
    public final Provider repositoryProvider;

    public GetPifCurrencyHeadCountUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new GetPifCurrencyHeadCountUseCase((TipRepository) this.repositoryProvider.get());
    }
}
