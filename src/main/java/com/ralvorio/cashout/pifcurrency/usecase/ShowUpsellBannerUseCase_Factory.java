/*
 * Produces a fresh ShowUpsellBannerUseCase on each get() call. It takes the PIF currency
 * repository from the injected provider and casts it to PifCurrencyRepository.
 */
package com.ralvorio.cashout.pifcurrency.usecase;

import com.ralvorio.cashout.repositories.PifCurrencyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowUpsellBannerUseCase_Factory implements Factory {
    public final Provider repositoryProvider;

    public ShowUpsellBannerUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new ShowUpsellBannerUseCase((PifCurrencyRepository) this.repositoryProvider.get());
    }
}
