/*
 * Builds a ShortLinkDataSourceImpl from four providers: an Apollo client, a coroutine scope, a
 * coroutine dispatcher and a clock.
 */
package com.ralvorio.deeplink.data.datasource;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ShortLinkDataSourceImpl_Factory implements Factory {
    public final Provider clientProvider;
    public final Provider clockProvider;
    public final Provider coroutineScopeProvider;
    public final Provider dispatcherProvider;

    /**
     * The constructor takes client, scope, dispatcher and clock in that order, which differs from
     * the field declaration order.
     */
    public ShortLinkDataSourceImpl_Factory(Provider clientProvider, Provider coroutineScopeProvider, Provider dispatcherProvider, Provider clockProvider) {
        this.clientProvider = clientProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: each get asks every provider again and constructs a new data
        // source, casting the raw Object results to the constructor's types.
        return new ShortLinkDataSourceImpl((ApolloClient) this.clientProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (ClockProvider) this.clockProvider.get());
    }
}
