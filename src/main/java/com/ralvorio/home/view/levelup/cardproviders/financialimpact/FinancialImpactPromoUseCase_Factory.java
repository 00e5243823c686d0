/*
 * Produces a FinancialImpactPromoUseCase by resolving a home repository, a config-vars object and
 * a debug config from their providers each time get() runs.
 */
package com.ralvorio.home.view.levelup.cardproviders.financialimpact;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars;
import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory used to create an {@link FinancialImpactPromoUseCase}.
 */
public final class FinancialImpactPromoUseCase_Factory
        implements Factory<FinancialImpactPromoUseCase> {
    public final Provider<HomeRepository> homeRepositoryProvider;
    public final Provider<FinancialImpactConfigVars> financialImpactConfigVarsProvider;
    /**
     * Resolved last of the three in get(), after the home repository and config vars.
     */
    public final Provider<FinancialImpactDebugConfig> financialImpactDebugConfigProvider;

    /**
     * Constructor
     */
    public FinancialImpactPromoUseCase_Factory(
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<FinancialImpactConfigVars> financialImpactConfigVarsProvider,
            Provider<FinancialImpactDebugConfig> financialImpactDebugConfigProvider) {

        // Stores the providers only; each one is resolved later, inside get().
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.financialImpactConfigVarsProvider = financialImpactConfigVarsProvider;
        this.financialImpactDebugConfigProvider = financialImpactDebugConfigProvider;
    }


    @Override
    public FinancialImpactPromoUseCase get() {
        // Returns a new use case on each call. The parameter order must match the constructor, and
        // a throw from an earlier provider skips the later ones.
        return new FinancialImpactPromoUseCase(
                homeRepositoryProvider.get(),
                financialImpactConfigVarsProvider.get(),
                financialImpactDebugConfigProvider.get()
        );
    }
}
