/*
 * Creates a new FinancialImpactDetailViewModel on each get(). It resolves the use-case provider
 * first and the analytics provider second, and casts each untyped result to the type the view
 * model constructor expects.
 */
package com.ralvorio.cashout.financialimpact;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FinancialImpactDetailViewModel_Factory implements Factory {
    public final Provider analyticsProvider;
    public final Provider useCaseProvider;

    public FinancialImpactDetailViewModel_Factory(Provider useCaseProvider, Provider analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public FinancialImpactDetailViewModel get() {
        return new FinancialImpactDetailViewModel((FinancialImpactDetailUseCase) this.useCaseProvider.get(), (FinancialImpactAnalytics) this.analyticsProvider.get());
    }
}
