/*
 * Supplies a ProductStatusProvider by passing the repository from its provider to the
 * PrivonorStatusModule singleton. Both the instance get and the static helper end in that module
 * call and reject a null result.
 */
package com.ralvorio.privonor.di;

import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivonorStatusModule_ProvidePrivonorStatusProviderFactory implements Factory {
    private final Provider privonorUiStateRepositoryProvider;

    public PrivonorStatusModule_ProvidePrivonorStatusProviderFactory(Provider privonorUiStateRepositoryProvider) {
        this.privonorUiStateRepositoryProvider = privonorUiStateRepositoryProvider;
    }

    @Override
    public ProductStatusProvider get() {
        // The repository is fetched from the provider on every get, so each call asks the module
        // again; nothing is cached here.
        return providePrivonorStatusProvider((PrivonorUiStateRepository) this.privonorUiStateRepositoryProvider.get());
    }

    /**
     * Only stores the provider, which is not read until get is called.
     */
    public static PrivonorStatusModule_ProvidePrivonorStatusProviderFactory create(Provider privonorUiStateRepositoryProvider) {
        return new PrivonorStatusModule_ProvidePrivonorStatusProviderFactory(privonorUiStateRepositoryProvider);
    }

    /**
     * Delegates to the PrivonorStatusModule singleton. get() goes through this same method, so both
     * paths produce whatever the module returns for the given repository.
     */
    public static ProductStatusProvider providePrivonorStatusProvider(PrivonorUiStateRepository privonorUiStateRepository) {
        ProductStatusProvider providePrivonorStatusProvider = PrivonorStatusModule.INSTANCE.providePrivonorStatusProvider(privonorUiStateRepository);
        // A null from the module fails here with a NullPointerException instead of reaching
        // callers.
        Preconditions.checkNotNullFromProvides(providePrivonorStatusProvider);
        return providePrivonorStatusProvider;
    }
}
