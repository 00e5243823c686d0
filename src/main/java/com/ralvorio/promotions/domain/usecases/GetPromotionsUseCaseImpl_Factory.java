/*
 * Supplies GetPromotionsUseCaseImpl for dagger, building a new use case on each get() around the
 * PromotionsRepository the stored Provider returns. No value is requested until get() runs.
 */
package com.ralvorio.promotions.domain.usecases;

import com.ralvorio.promotions.domain.repository.PromotionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPromotionsUseCaseImpl_Factory implements Factory {
    public final Provider repositoryProvider;

    public GetPromotionsUseCaseImpl_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new GetPromotionsUseCaseImpl((PromotionsRepository) this.repositoryProvider.get());
    }
}
