/*
 * Supplies the SavingsUserStatusCachedDatasource by feeding a SavingsApi, SavingsSharedPrefs, a
 * CoroutineScope and a CoroutineDispatcher from providers into the SavingsDataModule's
 * providesSavingsUserStatusDataSource method. TipJarsRepository_Factory and
 * HasPendingDepositsUseCase_Factory cast their user status provider results to this same type.
 * get() forwards to the static method, which rejects a null result; create() wraps the
 * constructor.
 */
package com.ralvorio.data.savings.di;

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.network.savings.api.SavingsApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SavingsDataModule_ProvidesSavingsUserStatusDataSourceFactory implements Factory {
    private final SavingsDataModule module;
    private final Provider savingsApiProvider;
    private final Provider savingsSharedPrefsProvider;
    private final Provider scopeProvider;
    private final Provider dispatcherProvider;

    /**
     * Parameters and fields follow the same order as the static method's arguments. Since all four
     * providers are raw, a swap is caught only by the casts in get().
     */
    public SavingsDataModule_ProvidesSavingsUserStatusDataSourceFactory(SavingsDataModule module, Provider savingsApiProvider, Provider savingsSharedPrefsProvider, Provider scopeProvider, Provider dispatcherProvider) {
        this.module = module;
        this.savingsApiProvider = savingsApiProvider;
        this.savingsSharedPrefsProvider = savingsSharedPrefsProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public SavingsUserStatusCachedDatasource get() {
        // No instance is cached here: each call resolves every provider and calls the module
        // again.
        return providesSavingsUserStatusDataSource(this.module, (SavingsApi) this.savingsApiProvider.get(), (SavingsSharedPrefs) this.savingsSharedPrefsProvider.get(), (CoroutineScope) this.scopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }

    public static SavingsDataModule_ProvidesSavingsUserStatusDataSourceFactory create(SavingsDataModule module, Provider savingsApiProvider, Provider savingsSharedPrefsProvider, Provider scopeProvider, Provider dispatcherProvider) {
        return new SavingsDataModule_ProvidesSavingsUserStatusDataSourceFactory(module, savingsApiProvider, savingsSharedPrefsProvider, scopeProvider, dispatcherProvider);
    }

    public static SavingsUserStatusCachedDatasource providesSavingsUserStatusDataSource(SavingsDataModule module, SavingsApi savingsApi, SavingsSharedPrefs savingsSharedPrefs, CoroutineScope scope, CoroutineDispatcher dispatcher) {
        SavingsUserStatusCachedDatasource providesSavingsUserStatusDataSource = module.providesSavingsUserStatusDataSource(savingsApi, savingsSharedPrefs, scope, dispatcher);
        // Raises NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(providesSavingsUserStatusDataSource);
        return providesSavingsUserStatusDataSource;
    }
}
