/*
 * Dagger factory for GetBankOffersUrlUseCase. It combines a marketplace repository, a logger
 * manager and GoBankingRatesConfigVars taken from three providers.
 */
package com.ralvorio.data.marketplace.usecase;

import com.ralvorio.data.marketplace.config.GoBankingRatesConfigVars;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBankOffersUrlUseCase_Factory implements Factory {
    public final Provider<GoBankingRatesConfigVars> configVarsProvider;
    public final Provider<LoggerManager> loggerManagerProvider;
    public final Provider<MarketplaceRepository> repositoryProvider;

    /**
     * Only stores the providers, in the order repository, logger, config vars. No dependency is
     * fetched until get().
     */
    public GetBankOffersUrlUseCase_Factory(Provider<MarketplaceRepository> repositoryProvider, Provider<LoggerManager> loggerManagerProvider, Provider<GoBankingRatesConfigVars> configVarsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves all three providers and returns a new use case, and the factory
        // caches nothing.
        return new GetBankOffersUrlUseCase(this.repositoryProvider.get(), this.loggerManagerProvider.get(), this.configVarsProvider.get());
    }
}
