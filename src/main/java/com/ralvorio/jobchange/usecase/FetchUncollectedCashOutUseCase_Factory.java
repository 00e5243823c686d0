/*
 * Builds a FetchUncollectedCashOutUseCase for Dagger from a home repository and a
 * ManualRestoreConfig, each resolved through its provider.
 */
package com.ralvorio.jobchange.usecase;

import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchUncollectedCashOutUseCase_Factory implements Factory{
    public final Provider homeRepositoryProvider;
    public final Provider configProvider;
public FetchUncollectedCashOutUseCase_Factory(Provider homeRepositoryProvider, Provider configProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.configProvider = configProvider;
    }
    @Override
    public final Object get(){
        // Both dependencies are requested on every get(), and a new use case is constructed each
        // time.
        HomeRepository homeRepository = (HomeRepository)this.homeRepositoryProvider.get();
        ManualRestoreConfig manualRestoreConfig = (ManualRestoreConfig)this.configProvider.get();
        return new FetchUncollectedCashOutUseCase(homeRepository, manualRestoreConfig);
    }

}
