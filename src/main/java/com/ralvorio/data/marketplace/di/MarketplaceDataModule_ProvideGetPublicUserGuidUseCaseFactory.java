/*
 * Supplies GetPublicUserGuidUseCase by resolving a HomeRepository and a LoggerManager from two
 * providers and handing both to the module's provide method. What it produces is the input type
 * that the primary-group factory in this package asks for.
 */
package com.ralvorio.data.marketplace.di;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketplaceDataModule_ProvideGetPublicUserGuidUseCaseFactory implements Factory<GetPublicUserGuidUseCase> {
    private final Provider<HomeRepository> homeRepositoryProvider;
    private final Provider<LoggerManager> loggerManagerProvider;

    public MarketplaceDataModule_ProvideGetPublicUserGuidUseCaseFactory(Provider<HomeRepository> homeRepositoryProvider, Provider<LoggerManager> loggerManagerProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.loggerManagerProvider = loggerManagerProvider;
    }

    @Override
    public GetPublicUserGuidUseCase get() {
        // Both providers are queried on every call, the repository first and then the logger, in
        // the order the provide method takes them.
        return provideGetPublicUserGuidUseCase(this.homeRepositoryProvider.get(), this.loggerManagerProvider.get());
    }

    /**
     * Nothing is resolved here; the method only stores the providers.
     */
    public static MarketplaceDataModule_ProvideGetPublicUserGuidUseCaseFactory create(Provider<HomeRepository> homeRepositoryProvider, Provider<LoggerManager> loggerManagerProvider) {
        return new MarketplaceDataModule_ProvideGetPublicUserGuidUseCaseFactory(homeRepositoryProvider, loggerManagerProvider);
    }

    public static GetPublicUserGuidUseCase provideGetPublicUserGuidUseCase(HomeRepository homeRepository, LoggerManager loggerManager) {
        GetPublicUserGuidUseCase useCase = MarketplaceDataModule.INSTANCE.provideGetPublicUserGuidUseCase(homeRepository, loggerManager);
        // Throws NullPointerException when the module yields null, so a missing use case fails at
        // injection time.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
