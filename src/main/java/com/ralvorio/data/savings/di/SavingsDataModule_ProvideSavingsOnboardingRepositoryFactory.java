/*
 * Builds a SavingsOnboardingRepository for Dagger. It pulls a HomeRepository, SavingsConfigVars,
 * SavingsApi and LoggerManager from four providers and hands them to the SavingsDataModule
 * instance's provideSavingsOnboardingRepository method. Both the instance get() path and the
 * static provideSavingsOnboardingRepository path end in the same module call and null check, so
 * they behave alike. create() is a static way to build the factory.
 */
package com.ralvorio.data.savings.di;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository;
import com.ralvorio.network.savings.api.SavingsApi;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsDataModule_ProvideSavingsOnboardingRepositoryFactory implements Factory {
    private final SavingsDataModule module;
    /**
     * The providers are raw, so get() casts each one's result. A provider wired to the wrong type
     * still compiles but fails with ClassCastException when get() runs.
     */
    private final Provider homeRepositoryProvider;
    private final Provider savingsConfigVarsProvider;
    private final Provider savingsApiProvider;
    private final Provider loggerManagerProvider;

    public SavingsDataModule_ProvideSavingsOnboardingRepositoryFactory(SavingsDataModule module, Provider homeRepositoryProvider, Provider savingsConfigVarsProvider, Provider savingsApiProvider, Provider loggerManagerProvider) {
        this.module = module;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.savingsConfigVarsProvider = savingsConfigVarsProvider;
        this.savingsApiProvider = savingsApiProvider;
        this.loggerManagerProvider = loggerManagerProvider;
    }

    @Override
    public SavingsOnboardingRepository get() {
        // Every call resolves all four providers again, in argument order. Whether two calls share
        // a repository or its dependencies depends on how those providers are scoped.
        return provideSavingsOnboardingRepository(this.module, (HomeRepository) this.homeRepositoryProvider.get(), (SavingsConfigVars) this.savingsConfigVarsProvider.get(), (SavingsApi) this.savingsApiProvider.get(), (LoggerManager) this.loggerManagerProvider.get());
    }

    public static SavingsDataModule_ProvideSavingsOnboardingRepositoryFactory create(SavingsDataModule module, Provider homeRepositoryProvider, Provider savingsConfigVarsProvider, Provider savingsApiProvider, Provider loggerManagerProvider) {
        return new SavingsDataModule_ProvideSavingsOnboardingRepositoryFactory(module, homeRepositoryProvider, savingsConfigVarsProvider, savingsApiProvider, loggerManagerProvider);
    }

    public static SavingsOnboardingRepository provideSavingsOnboardingRepository(SavingsDataModule module, HomeRepository homeRepository, SavingsConfigVars savingsFlowConfig, SavingsApi savingsApi, LoggerManager loggerManager) {
        SavingsOnboardingRepository savingsOnboardingRepository = module.provideSavingsOnboardingRepository(homeRepository, savingsFlowConfig, savingsApi, loggerManager);
        // Throws NullPointerException if the module method returned null, because a provides
        // method may not yield null.
        Preconditions.checkNotNullFromProvides(savingsOnboardingRepository);
        return savingsOnboardingRepository;
    }
}
