/*
 * Builds the cached work-email FlowDataSource for Dagger by pulling a NativeApi, a
 * CoroutineDispatcher and a CoroutineScope out of three providers and handing them to
 * EarningsCachedDataSourceDataModule.INSTANCE. create() builds the factory from the providers.
 * get() resolves all three on every call and routes through the static provide method, which holds
 * the one null check, so callers that skip the providers and pass values directly keep the same
 * guarantee.
 */
package com.ralvorio.data.earnings.di;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class EarningsCachedDataSourceDataModule_ProvideCachedWorkEmailCachedDataSourceFactory implements Factory {
    /**
     * Providers are stored raw, so nothing checks their types until get() casts each value; a
     * provider bound to the wrong type fails there with a ClassCastException.
     */
    private final Provider coroutineScopeProvider;
    private final Provider dispatcherProvider;
    private final Provider nativeApiProvider;

    /**
     * Parameters arrive as api, dispatcher, scope, not in field declaration order, and create()
     * must forward them in exactly that order.
     */
    public EarningsCachedDataSourceDataModule_ProvideCachedWorkEmailCachedDataSourceFactory(Provider nativeApiProvider, Provider dispatcherProvider, Provider coroutineScopeProvider) {
        this.nativeApiProvider = nativeApiProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static EarningsCachedDataSourceDataModule_ProvideCachedWorkEmailCachedDataSourceFactory create(Provider nativeApiProvider, Provider dispatcherProvider, Provider coroutineScopeProvider) {
        return new EarningsCachedDataSourceDataModule_ProvideCachedWorkEmailCachedDataSourceFactory(nativeApiProvider, dispatcherProvider, coroutineScopeProvider);
    }

    public static FlowDataSource<Void, WorkEmailInformationMessage> provideCachedWorkEmailCachedDataSource(NativeApi nativeApi, CoroutineDispatcher dispatcher, CoroutineScope coroutineScope) {
        FlowDataSource<Void, WorkEmailInformationMessage> provideCachedWorkEmailCachedDataSource = EarningsCachedDataSourceDataModule.INSTANCE.provideCachedWorkEmailCachedDataSource(nativeApi, dispatcher, coroutineScope);
        // Dagger's check throws a NullPointerException if the module hands back null, since a
        // provides method may not yield null here.
        Preconditions.checkNotNullFromProvides(provideCachedWorkEmailCachedDataSource);
        return provideCachedWorkEmailCachedDataSource;
    }

    @Override // javax.inject.Provider
    public FlowDataSource<Void, WorkEmailInformationMessage> get() {
        // The factory caches nothing: each call fetches fresh dependencies and invokes the module
        // again.
        return provideCachedWorkEmailCachedDataSource((NativeApi) this.nativeApiProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get());
    }
}
