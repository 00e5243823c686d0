/*
 * Supplies an Apollo client from a GraphQL module and two providers, one for the OkHttp client and
 * one for the product API URL. get draws one value from each provider and routes them through the
 * static provideApolloClient, which the component also calls directly with values it already
 * holds. The static method rejects a null result from the module.
 */
package com.ralvorio.graphql.di;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class GraphQlModule_ProvideApolloClientFactory implements Factory {
    private final Provider clientProvider;
    private final GraphQlModule module;
    private final Provider productApiUrlProvider;

    public GraphQlModule_ProvideApolloClientFactory(GraphQlModule graphQlModule, Provider clientProvider, Provider productApiUrlProvider) {
        this.module = graphQlModule;
        this.clientProvider = clientProvider;
        this.productApiUrlProvider = productApiUrlProvider;
    }

    public static GraphQlModule_ProvideApolloClientFactory create(GraphQlModule graphQlModule, Provider clientProvider, Provider productApiUrlProvider) {
        return new GraphQlModule_ProvideApolloClientFactory(graphQlModule, clientProvider, productApiUrlProvider);
    }

    /**
     * A null returned by the module's method fails here rather than reaching callers.
     */
    public static ApolloClient provideApolloClient(GraphQlModule graphQlModule, OkHttpClient okHttpClient, String productApiUrl) {
        ApolloClient apolloClient = graphQlModule.provideApolloClient(okHttpClient, productApiUrl);
        Preconditions.checkNotNullFromProvides(apolloClient);
        return apolloClient;
    }

    @Override
    public ApolloClient get() {
        // Both providers are queried on every call, and their values are passed in the order the
        // module method expects: client first, then URL.
        return provideApolloClient(this.module, (OkHttpClient) this.clientProvider.get(), (String) this.productApiUrlProvider.get());
    }
}
