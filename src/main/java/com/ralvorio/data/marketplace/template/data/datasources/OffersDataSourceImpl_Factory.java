/*
 * Builds an OffersDataSourceImpl from an Android Context, an Apollo client, a coroutine scope, a
 * clock and a dispatcher, each drawn from its own provider. Because it implements the raw Factory
 * type, get() returns Object and the caller has to cast.
 */
package com.ralvorio.data.marketplace.template.data.datasources;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class OffersDataSourceImpl_Factory implements Factory {
    public final Provider<Context> context;
    public final Provider<ApolloClient> apolloClient;
    public final Provider<CoroutineScope> coroutineScope;
    public final Provider<ClockProvider> clockProvider;
    public final Provider<CoroutineDispatcher> dispatcher;

    public OffersDataSourceImpl_Factory(Provider<Context> context, Provider<ApolloClient> apolloClient, Provider<CoroutineScope> coroutineScope, Provider<ClockProvider> clockProvider, Provider<CoroutineDispatcher> dispatcher) {
        this.context = context;
        this.apolloClient = apolloClient;
        this.coroutineScope = coroutineScope;
        this.clockProvider = clockProvider;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        // All five providers are queried on every call and passed in the same order as the
        // constructor declares them.
        return new OffersDataSourceImpl(this.context.get(), this.apolloClient.get(), this.coroutineScope.get(), this.clockProvider.get(), this.dispatcher.get());
    }
}
