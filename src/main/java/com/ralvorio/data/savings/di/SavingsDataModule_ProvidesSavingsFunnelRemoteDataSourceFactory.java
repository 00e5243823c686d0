/*
 * Supplies a SavingsFunnelRemoteDataSource by taking a SavingsApi, a CoroutineScope and a
 * CoroutineDispatcher from providers. It passes them to the SavingsDataModule's
 * providesSavingsFunnelRemoteDataSource method. get() resolves the providers and defers to the
 * static method, which adds the non-null check; create() only wraps the constructor.
 */
package com.ralvorio.data.savings.di;

import com.ralvorio.data.savings.funnel.SavingsFunnelRemoteDataSource;
import com.ralvorio.network.savings.api.SavingsApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SavingsDataModule_ProvidesSavingsFunnelRemoteDataSourceFactory implements Factory {
    private final SavingsDataModule module;
    private final Provider savingsApiProvider;
    private final Provider scopeProvider;
    private final Provider dispatcherProvider;

    /**
     * The three providers share the raw Provider type, so passing them in the wrong order still
     * compiles. The mistake only surfaces as a ClassCastException in get().
     */
    public SavingsDataModule_ProvidesSavingsFunnelRemoteDataSourceFactory(SavingsDataModule module, Provider savingsApiProvider, Provider scopeProvider, Provider dispatcherProvider) {
        this.module = module;
        this.savingsApiProvider = savingsApiProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public SavingsFunnelRemoteDataSource get() {
        return providesSavingsFunnelRemoteDataSource(this.module, (SavingsApi) this.savingsApiProvider.get(), (CoroutineScope) this.scopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }

    public static SavingsDataModule_ProvidesSavingsFunnelRemoteDataSourceFactory create(SavingsDataModule module, Provider savingsApiProvider, Provider scopeProvider, Provider dispatcherProvider) {
        return new SavingsDataModule_ProvidesSavingsFunnelRemoteDataSourceFactory(module, savingsApiProvider, scopeProvider, dispatcherProvider);
    }

    public static SavingsFunnelRemoteDataSource providesSavingsFunnelRemoteDataSource(SavingsDataModule module, SavingsApi savingsApi, CoroutineScope scope, CoroutineDispatcher dispatcher) {
        SavingsFunnelRemoteDataSource providesSavingsFunnelRemoteDataSource = module.providesSavingsFunnelRemoteDataSource(savingsApi, scope, dispatcher);
        // Fails fast with NullPointerException if the module handed back null, rather than passing
        // null on to whatever injects the data source.
        Preconditions.checkNotNullFromProvides(providesSavingsFunnelRemoteDataSource);
        return providesSavingsFunnelRemoteDataSource;
    }
}
