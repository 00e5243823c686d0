/*
 * Builds the cached FlowDataSource of InstantEarningsModel by passing a NativeApi, a
 * CoroutineDispatcher and a CoroutineScope to EarningsCachedDataSourceDataModule.INSTANCE. The
 * three providers taken by create() are held untouched until get(). get() resolves each one and
 * calls the static provide method, which rejects a null result. The static method also serves code
 * that already holds the three values.
 */
package com.ralvorio.data.earnings.di;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.earnings.model.InstantEarningsModel;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class EarningsCachedDataSourceDataModule_ProvideUserInstantEarningsDataSourceFactory implements Factory {
    /**
     * Stored raw; the cast to the expected type happens in get(), so a mismatched binding surfaces
     * only when get() runs.
     */
    private final Provider coroutineScopeProvider;
    private final Provider dispatcherProvider;
    private final Provider nativeApiProvider;

    /**
     * Argument order is api, dispatcher, scope and must match what create() and get() assume.
     */
    public EarningsCachedDataSourceDataModule_ProvideUserInstantEarningsDataSourceFactory(Provider nativeApiProvider, Provider dispatcherProvider, Provider coroutineScopeProvider) {
        this.nativeApiProvider = nativeApiProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static EarningsCachedDataSourceDataModule_ProvideUserInstantEarningsDataSourceFactory create(Provider nativeApiProvider, Provider dispatcherProvider, Provider coroutineScopeProvider) {
        return new EarningsCachedDataSourceDataModule_ProvideUserInstantEarningsDataSourceFactory(nativeApiProvider, dispatcherProvider, coroutineScopeProvider);
    }

    public static FlowDataSource<Void, InstantEarningsModel> provideUserInstantEarningsDataSource(NativeApi nativeApi, CoroutineDispatcher dispatcher, CoroutineScope coroutineScope) {
        FlowDataSource<Void, InstantEarningsModel> provideUserInstantEarningsDataSource = EarningsCachedDataSourceDataModule.INSTANCE.provideUserInstantEarningsDataSource(nativeApi, dispatcher, coroutineScope);
        // Null from the module is turned into an immediate NullPointerException.
        Preconditions.checkNotNullFromProvides(provideUserInstantEarningsDataSource);
        return provideUserInstantEarningsDataSource;
    }

    @Override // javax.inject.Provider
    public FlowDataSource<Void, InstantEarningsModel> get() {
        // Each call re-resolves every dependency; this factory keeps no instance between calls.
        return provideUserInstantEarningsDataSource((NativeApi) this.nativeApiProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get());
    }
}
