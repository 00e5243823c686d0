/*
 * Supplies IsInMarketplacePrimaryGroupUseCase by combining a group check from the config package
 * with a GetPublicUserGuidUseCase, both drawn from providers. It sits in the middle of a chain of
 * types within this package. Its input type is what the public-user-guid provider returns, and its
 * output type is the only input of the vendor-name provider. get() resolves both dependencies and
 * then delegates to the module's provide method, which rejects a null result.
 */
package com.ralvorio.data.marketplace.di;

import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.data.marketplace.config.IsInGoBankingRatesPrimaryGroupUseCase;
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketplaceDataModule_ProvideIsInMarketplacePrimaryGroupUseCase$data_marketplace_releaseFactory implements Factory<IsInMarketplacePrimaryGroupUseCase> {
    /**
     * The fields keep the same order as the constructor and provide-method parameters: the config
     * group check comes first and the user-guid use case second.
     */
    private final Provider<IsInGoBankingRatesPrimaryGroupUseCase> isInGoBankingRatesPrimaryGroupUseCaseProvider;
    private final Provider<GetPublicUserGuidUseCase> getPublicUserGuidUseCaseProvider;

    public MarketplaceDataModule_ProvideIsInMarketplacePrimaryGroupUseCase$data_marketplace_releaseFactory(Provider<IsInGoBankingRatesPrimaryGroupUseCase> isInGoBankingRatesPrimaryGroupUseCaseProvider, Provider<GetPublicUserGuidUseCase> getPublicUserGuidUseCaseProvider) {
        this.isInGoBankingRatesPrimaryGroupUseCaseProvider = isInGoBankingRatesPrimaryGroupUseCaseProvider;
        this.getPublicUserGuidUseCaseProvider = getPublicUserGuidUseCaseProvider;
    }

    @Override
    public IsInMarketplacePrimaryGroupUseCase get() {
        // Both providers are asked on each call, the config check first. An exception from either
        // one propagates before the module method runs.
        return provideIsInMarketplacePrimaryGroupUseCase$data_marketplace_release(this.isInGoBankingRatesPrimaryGroupUseCaseProvider.get(), this.getPublicUserGuidUseCaseProvider.get());
    }

    public static MarketplaceDataModule_ProvideIsInMarketplacePrimaryGroupUseCase$data_marketplace_releaseFactory create(Provider<IsInGoBankingRatesPrimaryGroupUseCase> isInGoBankingRatesPrimaryGroupUseCaseProvider, Provider<GetPublicUserGuidUseCase> getPublicUserGuidUseCaseProvider) {
        return new MarketplaceDataModule_ProvideIsInMarketplacePrimaryGroupUseCase$data_marketplace_releaseFactory(isInGoBankingRatesPrimaryGroupUseCaseProvider, getPublicUserGuidUseCaseProvider);
    }

    public static IsInMarketplacePrimaryGroupUseCase provideIsInMarketplacePrimaryGroupUseCase$data_marketplace_release(IsInGoBankingRatesPrimaryGroupUseCase isInGoBankingRatesPrimaryGroupUseCase, GetPublicUserGuidUseCase getPublicUserGuidUseCase) {
        IsInMarketplacePrimaryGroupUseCase useCase = MarketplaceDataModule.INSTANCE.provideIsInMarketplacePrimaryGroupUseCase$data_marketplace_release(isInGoBankingRatesPrimaryGroupUseCase, getPublicUserGuidUseCase);
        // A null from the module becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
