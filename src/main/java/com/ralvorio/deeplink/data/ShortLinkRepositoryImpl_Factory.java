/*
 * Builds a ShortLinkRepositoryImpl on demand from three Dagger providers: one for the data source,
 * one for the Apollo client and one for the logger.
 */
package com.ralvorio.deeplink.data;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.deeplink.data.datasource.ShortLinkDataSource;
import com.ralvorio.deeplink.util.DeepLinkLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShortLinkRepositoryImpl_Factory implements Factory {
    public final Provider clientProvider;
    public final Provider loggerProvider;
    public final Provider shortLinkDataSourceProvider;

    public ShortLinkRepositoryImpl_Factory(Provider shortLinkDataSourceProvider, Provider clientProvider, Provider loggerProvider) {
        this.shortLinkDataSourceProvider = shortLinkDataSourceProvider;
        this.clientProvider = clientProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Each call asks all three providers again and casts what they return, because the raw
        // Provider type yields Object; whether instances are shared depends only on those
        // providers.
        return new ShortLinkRepositoryImpl((ShortLinkDataSource) this.shortLinkDataSourceProvider.get(), (ApolloClient) this.clientProvider.get(), (DeepLinkLogger) this.loggerProvider.get());
    }
}
