/*
 * Supplies GetMarketplaceVendorNameUseCase to the injection graph by passing an
 * IsInMarketplacePrimaryGroupUseCase from a provider into the module's provide method. get()
 * resolves that dependency when it is called, while the static provide method accepts one that is
 * already built, and both paths end in the same null check.
 */
package com.ralvorio.data.marketplace.di;

import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase;
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketplaceDataModule_ProvideGetMarketplaceVendorNameUseCase$data_marketplace_releaseFactory implements Factory<GetMarketplaceVendorNameUseCase> {
    /**
     * The dependency is kept as a provider so that it is resolved only when get() runs, not when
     * the factory is constructed.
     */
    private final Provider<IsInMarketplacePrimaryGroupUseCase> isInMarketplacePrimaryGroupUseCaseProvider;

    public MarketplaceDataModule_ProvideGetMarketplaceVendorNameUseCase$data_marketplace_releaseFactory(Provider<IsInMarketplacePrimaryGroupUseCase> isInMarketplacePrimaryGroupUseCaseProvider) {
        this.isInMarketplacePrimaryGroupUseCaseProvider = isInMarketplacePrimaryGroupUseCaseProvider;
    }

    @Override
    public GetMarketplaceVendorNameUseCase get() {
        return provideGetMarketplaceVendorNameUseCase$data_marketplace_release(this.isInMarketplacePrimaryGroupUseCaseProvider.get());
    }

    /**
     * This static entry point only wraps the given provider and resolves nothing yet.
     */
    public static MarketplaceDataModule_ProvideGetMarketplaceVendorNameUseCase$data_marketplace_releaseFactory create(Provider<IsInMarketplacePrimaryGroupUseCase> isInMarketplacePrimaryGroupUseCaseProvider) {
        return new MarketplaceDataModule_ProvideGetMarketplaceVendorNameUseCase$data_marketplace_releaseFactory(isInMarketplacePrimaryGroupUseCaseProvider);
    }

    public static GetMarketplaceVendorNameUseCase provideGetMarketplaceVendorNameUseCase$data_marketplace_release(IsInMarketplacePrimaryGroupUseCase isInMarketplacePrimaryGroupUseCase) {
        GetMarketplaceVendorNameUseCase useCase = MarketplaceDataModule.INSTANCE.provideGetMarketplaceVendorNameUseCase$data_marketplace_release(isInMarketplacePrimaryGroupUseCase);
        // If the module returns null, this throws NullPointerException rather than letting null
        // reach the injection site.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
