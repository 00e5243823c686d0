/*
 * Builds an IsGpsEarningsEligibleUseCase from an EarningsInfoRepository and a LoggerManager
 * through EarningsDataModule.INSTANCE. get() resolves both providers and routes through the static
 * method, which null-checks the result.
 */
package com.ralvorio.data.earnings.di;

import com.ralvorio.data.earnings.info.EarningsInfoRepository;
import com.ralvorio.data.earnings.usecase.IsGpsEarningsEligibleUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsDataModule_ProvideGpsEarningsUseCaseFactory implements Factory {
    private final Provider loggerProvider;
    /**
     * Must supply an EarningsInfoRepository, the type produced by
     * EarningsDataModule_ProvideEarningsInfoRepositoryFactory; anything else fails at the cast in
     * get().
     */
    private final Provider repoProvider;

    /**
     * Repository provider first, logger second; create() keeps this order.
     */
    public EarningsDataModule_ProvideGpsEarningsUseCaseFactory(Provider repoProvider, Provider loggerProvider) {
        this.repoProvider = repoProvider;
        this.loggerProvider = loggerProvider;
    }

    public static EarningsDataModule_ProvideGpsEarningsUseCaseFactory create(Provider repoProvider, Provider loggerProvider) {
        return new EarningsDataModule_ProvideGpsEarningsUseCaseFactory(repoProvider, loggerProvider);
    }

    public static IsGpsEarningsEligibleUseCase provideGpsEarningsUseCase(EarningsInfoRepository earningsInfoRepository, LoggerManager loggerManager) {
        IsGpsEarningsEligibleUseCase provideGpsEarningsUseCase = EarningsDataModule.INSTANCE.provideGpsEarningsUseCase(earningsInfoRepository, loggerManager);
        // A null use case from the module throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(provideGpsEarningsUseCase);
        return provideGpsEarningsUseCase;
    }

    @Override // javax.inject.Provider
    public IsGpsEarningsEligibleUseCase get() {
        return provideGpsEarningsUseCase((EarningsInfoRepository) this.repoProvider.get(), (LoggerManager) this.loggerProvider.get());
    }
}
