/*
 * Constructs a SavingsJarDataSourceImpl from a CoroutineScope, a CoroutineDispatcher, a
 * ClockProvider and an Apollo GraphQL client, all taken from providers on each get() call. It
 * takes the same four inputs, in the same order, as the first four of
 * SavingsActivityDataSourceImpl_Factory, without the mapper.
 */
package com.ralvorio.data.savingsv2.datasource;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SavingsJarDataSourceImpl_Factory implements Factory {
    public final Provider apolloClientProvider;
    public final Provider clockProvider;
    public final Provider dispatcherProvider;
    public final Provider scopeProvider;

    /**
     * With raw providers, argument order is the only guard: scope, dispatcher, clock, then client.
     */
    public SavingsJarDataSourceImpl_Factory(Provider scopeProvider, Provider dispatcherProvider, Provider clockProvider, Provider apolloClientProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
        this.apolloClientProvider = apolloClientProvider;
    }

    @Override
    public final Object get() {
        return new SavingsJarDataSourceImpl((CoroutineScope) this.scopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (ClockProvider) this.clockProvider.get(), (ApolloClient) this.apolloClientProvider.get());
    }
}
