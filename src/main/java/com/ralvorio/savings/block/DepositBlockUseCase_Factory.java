/*
 * Dagger factory that builds a DepositBlockUseCase from a cached user-status datasource and the
 * savings shared preferences, each taken from its own provider.
 */
package com.ralvorio.savings.block;

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DepositBlockUseCase_Factory implements Factory {
    public final Provider datasourceProvider;
    public final Provider prefsProvider;

    public DepositBlockUseCase_Factory(Provider datasourceProvider, Provider prefsProvider) {
        this.datasourceProvider = datasourceProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SavingsUserStatusCachedDatasource savingsUserStatusCachedDatasource = (SavingsUserStatusCachedDatasource) this.datasourceProvider.get();
        SavingsSharedPrefs savingsSharedPrefs = (SavingsSharedPrefs) this.prefsProvider.get();
        return new DepositBlockUseCase(savingsUserStatusCachedDatasource, savingsSharedPrefs);
    }
}
