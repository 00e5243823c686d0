/*
 * Builds a MultiProductLevelUpCardSorter on each get() call from six dependencies, each fetched
 * from its provider at that moment: config vars, promo and alert card filters, a logger, the
 * product repository and a coroutine scope.
 */
package com.ralvorio.home.view.levelup;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.promocard.PromoCardFilter;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MultiProductLevelUpCardSorter_Factory implements Factory {
    public final Provider<MultiProductConfigVars> configVarsProvider;
    /**
     * Despite its name, it yields a CoroutineScope, which is passed as the sorter's sixth
     * argument.
     */
    public final Provider<CoroutineScope> dispatcherProvider;
    public final Provider<LoggerManager> loggerManagerProvider;
    public final Provider<AlertCardFilter> alertCardFilterProvider;
    public final Provider<ProductRepository> productRepositoryProvider;
    public final Provider<PromoCardFilter> promoCardFilterProvider;

    /**
     * Parameters arrive in the sorter constructor's order, which differs from the field
     * declaration order; fields are assigned by name, so only this parameter order matters to
     * callers.
     */
    public MultiProductLevelUpCardSorter_Factory(Provider<MultiProductConfigVars> configVarsProvider, Provider<PromoCardFilter> promoCardFilterProvider, Provider<AlertCardFilter> alertCardFilterProvider, Provider<LoggerManager> loggerManagerProvider, Provider<ProductRepository> productRepositoryProvider, Provider<CoroutineScope> dispatcherProvider) {
        this.configVarsProvider = configVarsProvider;
        this.promoCardFilterProvider = promoCardFilterProvider;
        this.alertCardFilterProvider = alertCardFilterProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Each call creates a new sorter, and whether its dependencies are shared with other
        // sorters depends on what each provider returns.
        return new MultiProductLevelUpCardSorter((MultiProductConfigVars) this.configVarsProvider.get(), (PromoCardFilter) this.promoCardFilterProvider.get(), (AlertCardFilter) this.alertCardFilterProvider.get(), (LoggerManager) this.loggerManagerProvider.get(), (ProductRepository) this.productRepositoryProvider.get(), (CoroutineScope) this.dispatcherProvider.get());
    }
}
