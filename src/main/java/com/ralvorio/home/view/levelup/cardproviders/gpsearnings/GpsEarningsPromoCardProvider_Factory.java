/*
 * Builds a GpsEarningsPromoCardProvider from a home repository and a product-blocking use case,
 * resolving both providers on every get() call.
 */
package com.ralvorio.home.view.levelup.cardproviders.gpsearnings;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory for creating a {@link GpsEarningsPromoCardProvider}.
 */
public final class GpsEarningsPromoCardProvider_Factory
        implements Factory<GpsEarningsPromoCardProvider> {
    public final Provider<HomeRepository> homeRepositoryProvider;

    public final Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider;

    public GpsEarningsPromoCardProvider_Factory(
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider
    ) {
        // Assignment only; neither dependency is created when the factory is constructed.
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.isBlockedByProductUseCaseProvider = isBlockedByProductUseCaseProvider;
    }

    @Override
    public GpsEarningsPromoCardProvider get() {
        // The home repository is resolved before the use case. If either provider throws, no card
        // provider is returned.
        return new GpsEarningsPromoCardProvider(
                homeRepositoryProvider.get(),
                isBlockedByProductUseCaseProvider.get()
        );
    }
}
