/*
 * Constructs a TransferDetailsDataSourceImpl from a CoroutineScope, a CoroutineDispatcher and a
 * ClockProvider. It resolves them from providers on each get() call, so each call builds a new
 * data source.
 */
package com.ralvorio.data.savingsv2.datasource;

import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class TransferDetailsDataSourceImpl_Factory implements Factory {
    public final Provider clockProvider;
    public final Provider dispatcherProvider;
    public final Provider scopeProvider;

    /**
     * Order is scope, dispatcher, clock. The raw providers let a swap compile, leaving the casts
     * in get() to fail.
     */
    public TransferDetailsDataSourceImpl_Factory(Provider scopeProvider, Provider dispatcherProvider, Provider clockProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new TransferDetailsDataSourceImpl((CoroutineScope) this.scopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (ClockProvider) this.clockProvider.get());
    }
}
