/*
 * Builds the cached FlowDataSource of StatusMessageResponse for the user's employer by passing a
 * NativeApi, a CoroutineDispatcher and a CoroutineScope to
 * EarningsCachedDataSourceDataModule.INSTANCE. The providers given to create() are kept unresolved
 * until get(). get() then draws one value from each and routes through the static provide method,
 * where the result is null-checked.
 */
package com.ralvorio.data.earnings.di;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.nativeapi.model.StatusMessageResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class EarningsCachedDataSourceDataModule_ProvideUserEmployerCachedDataSourceFactory implements Factory {
    /**
     * Raw providers: their element types are only enforced by the casts in get().
     */
    private final Provider coroutineScopeProvider;
    private final Provider dispatcherProvider;
    private final Provider nativeApiProvider;

    /**
     * Order is api, dispatcher, scope; create() and any direct caller must pass providers in this
     * order, or the casts in get() fail.
     */
    public EarningsCachedDataSourceDataModule_ProvideUserEmployerCachedDataSourceFactory(Provider nativeApiProvider, Provider dispatcherProvider, Provider coroutineScopeProvider) {
        this.nativeApiProvider = nativeApiProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static EarningsCachedDataSourceDataModule_ProvideUserEmployerCachedDataSourceFactory create(Provider nativeApiProvider, Provider dispatcherProvider, Provider coroutineScopeProvider) {
        return new EarningsCachedDataSourceDataModule_ProvideUserEmployerCachedDataSourceFactory(nativeApiProvider, dispatcherProvider, coroutineScopeProvider);
    }

    public static FlowDataSource<Void, StatusMessageResponse> provideUserEmployerCachedDataSource(NativeApi nativeApi, CoroutineDispatcher dispatcher, CoroutineScope coroutineScope) {
        FlowDataSource<Void, StatusMessageResponse> provideUserEmployerCachedDataSource = EarningsCachedDataSourceDataModule.INSTANCE.provideUserEmployerCachedDataSource(nativeApi, dispatcher, coroutineScope);
        // Throws a NullPointerException if the module returns null instead of a data source.
        Preconditions.checkNotNullFromProvides(provideUserEmployerCachedDataSource);
        return provideUserEmployerCachedDataSource;
    }

    @Override // javax.inject.Provider
    public FlowDataSource<Void, StatusMessageResponse> get() {
        // Nothing is memoized here; every call asks the three providers again and invokes the
        // module anew.
        return provideUserEmployerCachedDataSource((NativeApi) this.nativeApiProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get());
    }
}
