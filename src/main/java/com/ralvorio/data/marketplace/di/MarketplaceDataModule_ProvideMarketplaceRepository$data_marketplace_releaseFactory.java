/*
 * Supplies MarketplaceRepository by passing a MarketplaceExternalApi from a provider into the
 * module's provide method. The concrete repository class is decided there, not here. The
 * MarketplaceRepositoryImpl factory in the repo package takes the same api type.
 */
package com.ralvorio.data.marketplace.di;

import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.network.marketplaceexternal.api.MarketplaceExternalApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketplaceDataModule_ProvideMarketplaceRepository$data_marketplace_releaseFactory implements Factory<MarketplaceRepository> {
    /**
     * The api is resolved only inside get(), once per call.
     */
    private final Provider<MarketplaceExternalApi> apiProvider;

    public MarketplaceDataModule_ProvideMarketplaceRepository$data_marketplace_releaseFactory(Provider<MarketplaceExternalApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public MarketplaceRepository get() {
        return provideMarketplaceRepository$data_marketplace_release(this.apiProvider.get());
    }

    public static MarketplaceDataModule_ProvideMarketplaceRepository$data_marketplace_releaseFactory create(Provider<MarketplaceExternalApi> apiProvider) {
        // Wraps the provider without resolving it.
        return new MarketplaceDataModule_ProvideMarketplaceRepository$data_marketplace_releaseFactory(apiProvider);
    }

    public static MarketplaceRepository provideMarketplaceRepository$data_marketplace_release(MarketplaceExternalApi marketplaceExternalApi) {
        MarketplaceRepository repository = MarketplaceDataModule.INSTANCE.provideMarketplaceRepository$data_marketplace_release(marketplaceExternalApi);
        // A null repository from the module raises NullPointerException here instead of being
        // injected.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
