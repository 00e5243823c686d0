/*
 * Builds a MarketplaceRepositoryImpl around a MarketplaceExternalApi taken from a provider. As a
 * raw Factory, its get() returns Object.
 */
package com.ralvorio.data.marketplace.repo;

import com.ralvorio.network.marketplaceexternal.api.MarketplaceExternalApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketplaceRepositoryImpl_Factory implements Factory {
    public final Provider<MarketplaceExternalApi> api;

    public MarketplaceRepositoryImpl_Factory(Provider<MarketplaceExternalApi> api) {
        this.api = api;
    }

    @Override
    public final Object get() {
        // The api provider is queried each time get() runs.
        return new MarketplaceRepositoryImpl(this.api.get());
    }
}
