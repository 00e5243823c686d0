/*
 * Supplies a ProductStatusProvider by handing four dependencies to RecurringBillsStatusModule. The
 * instance route reads every provider on each get(). The static provideProductStatusProvider lets
 * a caller that already holds the four values skip providers entirely. Both routes end in the same
 * null check, so a null from the module surfaces as an exception rather than being returned.
 */
package com.ralvorio.recurringbills.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import com.ralvorio.recurringbills.data.ShowRecurringBillsUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecurringBillsStatusModule_ProvideProductStatusProviderFactory implements Factory {
    private final Provider homeRepositoryProvider;
    private final Provider multiProductConfigVarsProvider;
    private final Provider productRepositoryProvider;
    private final Provider showRecurringBillsUseCaseProvider;

    /**
     * The parameter order is home repository, product repository, multi-product config vars, then
     * the use case. create() and get() keep that order, so mixing up two providers fails at the
     * casts in get() with a ClassCastException.
     */
    public RecurringBillsStatusModule_ProvideProductStatusProviderFactory(Provider homeRepositoryProvider, Provider productRepositoryProvider, Provider multiProductConfigVarsProvider, Provider showRecurringBillsUseCaseProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
        this.showRecurringBillsUseCaseProvider = showRecurringBillsUseCaseProvider;
    }

    @Override
    public ProductStatusProvider get() {
        // All four providers are read on every call before the module runs, so a provider that
        // returns new instances gives each status provider its own dependencies.
        return provideProductStatusProvider((HomeRepository) this.homeRepositoryProvider.get(), (ProductRepository) this.productRepositoryProvider.get(), (MultiProductConfigVars) this.multiProductConfigVarsProvider.get(), (ShowRecurringBillsUseCase) this.showRecurringBillsUseCaseProvider.get());
    }

    public static RecurringBillsStatusModule_ProvideProductStatusProviderFactory create(Provider homeRepositoryProvider, Provider productRepositoryProvider, Provider multiProductConfigVarsProvider, Provider showRecurringBillsUseCaseProvider) {
        return new RecurringBillsStatusModule_ProvideProductStatusProviderFactory(homeRepositoryProvider, productRepositoryProvider, multiProductConfigVarsProvider, showRecurringBillsUseCaseProvider);
    }

    /**
     * Delegates to the module object and checks the result, throwing instead of passing a null to
     * the caller. Nothing is cached, so each call yields whatever the module returns for these
     * arguments.
     */
    public static ProductStatusProvider provideProductStatusProvider(HomeRepository homeRepository, ProductRepository productRepository, MultiProductConfigVars multiProductConfigVars, ShowRecurringBillsUseCase showRecurringBillsUseCase) {
        ProductStatusProvider provider = RecurringBillsStatusModule.INSTANCE.provideProductStatusProvider(homeRepository, productRepository, multiProductConfigVars, showRecurringBillsUseCase);
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
