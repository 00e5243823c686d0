/*
 * Builds the cached bank-selection flow data source by passing a bank external API, a coroutine
 * dispatcher and a coroutine scope to BankConnectionCachedDataSourceDataModule. The module's
 * result must not be null. The component calls create() with its providers and wraps the result in
 * DoubleCheck. The three providers are read only inside get(), so the API, dispatcher and scope
 * are fetched when the data source is first built, not when the factory is constructed.
 */
package com.ralvorio.data.bankconnection.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.network.bankexternal.api.BankExternalApi;
import com.ralvorio.network.bankexternal.model.BankSelection;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class BankConnectionCachedDataSourceDataModule_ProvidesPlaidBankSelectionCachedDataSourceFactory implements Factory {
    private final Provider bankExternalApiProvider;
    private final Provider coroutineScopeProvider;
    private final Provider dispatcherProvider;

    /**
     * The parameter order is API, dispatcher, scope, and create() keeps the same order. The fields
     * are declared in a different order, which has no effect.
     */
    public BankConnectionCachedDataSourceDataModule_ProvidesPlaidBankSelectionCachedDataSourceFactory(Provider bankExternalApiProvider, Provider dispatcherProvider, Provider coroutineScopeProvider) {
        this.bankExternalApiProvider = bankExternalApiProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static BankConnectionCachedDataSourceDataModule_ProvidesPlaidBankSelectionCachedDataSourceFactory create(Provider bankExternalApiProvider, Provider dispatcherProvider, Provider coroutineScopeProvider) {
        return new BankConnectionCachedDataSourceDataModule_ProvidesPlaidBankSelectionCachedDataSourceFactory(bankExternalApiProvider, dispatcherProvider, coroutineScopeProvider);
    }

    /**
     * The static form lets a caller that already holds the dependencies build the source without a
     * factory instance. The Void key type means the cached source takes no request parameter.
     */
    public static CachedFlowDataSource<Void, BankSelection> providesPlaidBankSelectionCachedDataSource(BankExternalApi bankExternalApi, CoroutineDispatcher dispatcher, CoroutineScope coroutineScope) {
        CachedFlowDataSource<Void, BankSelection> source = BankConnectionCachedDataSourceDataModule.INSTANCE.providesPlaidBankSelectionCachedDataSource(bankExternalApi, dispatcher, coroutineScope);
        // the module must not return null
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

    @Override
    public CachedFlowDataSource<Void, BankSelection> get() {
        // The cast to the generic CachedFlowDataSource type is unchecked at runtime. A provider of
        // the wrong element type would only fail later, when the data is read.
        return providesPlaidBankSelectionCachedDataSource((BankExternalApi) this.bankExternalApiProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get());
    }
}
