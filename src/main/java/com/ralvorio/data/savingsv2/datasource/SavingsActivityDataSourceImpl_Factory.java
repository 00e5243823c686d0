/*
 * Constructs a SavingsActivityDataSourceImpl from a CoroutineScope, a CoroutineDispatcher, a
 * ClockProvider, an Apollo GraphQL client and a SavingsActivityMapper. Each get() call asks all
 * five providers in that order and builds a new data source. Whether the scope, client or mapper
 * are shared between instances depends on the providers' scoping.
 */
package com.ralvorio.data.savingsv2.datasource;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.savingsv2.mappers.SavingsActivityMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SavingsActivityDataSourceImpl_Factory implements Factory {
    public final Provider activityMapperProvider;
    public final Provider apolloClientProvider;
    public final Provider clockProvider;
    public final Provider dispatcherProvider;
    public final Provider scopeProvider;

    /**
     * Constructor order is scope, dispatcher, clock, client, mapper, not the field order. Every
     * provider is raw, so a swapped argument only shows up as a ClassCastException in get().
     */
    public SavingsActivityDataSourceImpl_Factory(Provider scopeProvider, Provider dispatcherProvider, Provider clockProvider, Provider apolloClientProvider, Provider activityMapperProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
        this.apolloClientProvider = apolloClientProvider;
        this.activityMapperProvider = activityMapperProvider;
    }

    @Override
    public final Object get() {
        return new SavingsActivityDataSourceImpl((CoroutineScope) this.scopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (ClockProvider) this.clockProvider.get(), (ApolloClient) this.apolloClientProvider.get(), (SavingsActivityMapper) this.activityMapperProvider.get());
    }
}
