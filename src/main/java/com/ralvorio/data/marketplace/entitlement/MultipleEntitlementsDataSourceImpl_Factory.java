/*
 * Builds a MultipleEntitlementsDataSourceImpl from five providers: a coroutine scope, a
 * dispatcher, a clock, an Apollo client and the entitlement config vars. It implements the raw
 * Factory type, so get() returns Object and callers must cast. Unlike the di-package factories, it
 * has no static create method and no null check.
 */
package com.ralvorio.data.marketplace.entitlement;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MultipleEntitlementsDataSourceImpl_Factory implements Factory {
    public final Provider<ApolloClient> apolloClient;
    public final Provider<CoroutineScope> coroutineScope;
    public final Provider<CoroutineDispatcher> dispatcher;
    public final Provider<ClockProvider> clockProvider;
    public final Provider<MarketplaceEntitlementsConfigVars> configVars;

    public MultipleEntitlementsDataSourceImpl_Factory(Provider<CoroutineScope> coroutineScope, Provider<CoroutineDispatcher> dispatcher, Provider<ClockProvider> clockProvider, Provider<ApolloClient> apolloClient, Provider<MarketplaceEntitlementsConfigVars> configVars) {
        this.coroutineScope = coroutineScope;
        this.dispatcher = dispatcher;
        this.clockProvider = clockProvider;
        this.apolloClient = apolloClient;
        this.configVars = configVars;
    }

    @Override
    public final Object get() {
        // The arguments follow the constructor's parameter order, not the order in which the
        // fields are declared. Each provider is queried on every call.
        return new MultipleEntitlementsDataSourceImpl(this.coroutineScope.get(), this.dispatcher.get(), this.clockProvider.get(), this.apolloClient.get(), this.configVars.get());
    }
}
