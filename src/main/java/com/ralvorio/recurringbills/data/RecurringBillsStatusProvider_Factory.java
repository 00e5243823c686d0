/*
 * Builds a RecurringBillsStatusProvider from four dependencies: a HomeRepository, a
 * ProductRepository, MultiProductConfigVars and a ShowRecurringBillsUseCase. Each get() call asks
 * every provider for its value at that moment and constructs a new status provider. Whether the
 * four dependencies are shared between results depends on how each provider scopes its own value.
 */
package com.ralvorio.recurringbills.data;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecurringBillsStatusProvider_Factory implements Factory {
    public final Provider homeRepositoryProvider;
    public final Provider multiProductConfigVarsProvider;
    public final Provider productRepositoryProvider;
    public final Provider showRecurringBillsUseCaseProvider;

    /**
     * The argument order is home, product, config vars, then use case, the same order get() passes
     * to the constructor. Swapping two providers of different types fails with a
     * ClassCastException at the first get().
     */
    public RecurringBillsStatusProvider_Factory(Provider homeRepositoryProvider, Provider productRepositoryProvider, Provider multiProductConfigVarsProvider, Provider showRecurringBillsUseCaseProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
        this.showRecurringBillsUseCaseProvider = showRecurringBillsUseCaseProvider;
    }

    @Override
    public final Object get() {
        return new RecurringBillsStatusProvider((HomeRepository) this.homeRepositoryProvider.get(), (ProductRepository) this.productRepositoryProvider.get(), (MultiProductConfigVars) this.multiProductConfigVarsProvider.get(), (ShowRecurringBillsUseCase) this.showRecurringBillsUseCaseProvider.get());
    }
}
