/*
 * Dagger factory that builds a HomeNetworkDataSourceGraphQL from the Apollo client its provider
 * returns. A new data source comes from each get(), and the client is fetched at that moment.
 */
package com.ralvorio.data.home;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeNetworkDataSourceGraphQL_Factory implements Factory {
    
    public final Provider clientProvider;
    
    public HomeNetworkDataSourceGraphQL_Factory(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }
    
    @Override
    public final Object get() {
        ApolloClient client = (ApolloClient) clientProvider.get();
        return new HomeNetworkDataSourceGraphQL(client);
    }
}
