/*
 * Builds ActivityFilterViewModel instances for Dagger from four held providers: the home
 * repository, the product repository, the multi-product config and the migrated cash-out-link use
 * case. Nothing is resolved at construction; each get() call pulls one value from every provider
 * and creates a fresh view model.
 */
package com.ralvorio.accountactivity.viewmodels;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.product.usecase.IsMigratedCashoutLinkUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityFilterViewModel_Factory implements Factory<ActivityFilterViewModel> {
    public final Provider<HomeRepository> homeRepositoryProvider;

    public final Provider<ProductRepository> productRepositoryProvider;

    public final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

    public final Provider<IsMigratedCashoutLinkUserUseCase> isMigratedCashoutLinkUserUseCaseProvider;

    /**
     * Providers are stored as given, with no null checks, so a null provider fails only when get()
     * dereferences it.
     */
    public ActivityFilterViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
            Provider<IsMigratedCashoutLinkUserUseCase> isMigratedCashoutLinkUserUseCaseProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
        this.isMigratedCashoutLinkUserUseCaseProvider = isMigratedCashoutLinkUserUseCaseProvider;
    }

    @Override
    public final ActivityFilterViewModel get() {
        // Arguments are passed positionally in the constructor's order; adding or reordering a
        // dependency means changing this call, the fields and the constructor above together.
        return new ActivityFilterViewModel(homeRepositoryProvider.get(), productRepositoryProvider.get(), multiProductConfigVarsProvider.get(), isMigratedCashoutLinkUserUseCaseProvider.get());
    }
}
