/*
 * Builds a new FinancialImpactDetailUseCase on each get() from three untyped providers, casting
 * their results to HomeRepository, FinancialImpactConfigVars and FinancialImpactDebugConfig. All
 * three are resolved on every call, in that order.
 */
package com.ralvorio.cashout.financialimpact;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars;
import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FinancialImpactDetailUseCase_Factory implements Factory {
    public final Provider configProvider;
    public final Provider repositoryProvider;
    public final Provider varsProvider;

    /**
     * The constructor takes the providers as repository, vars, config, while the fields are
     * declared with config first; only the constructor order matters to callers wiring this
     * factory.
     */
    public FinancialImpactDetailUseCase_Factory(Provider repositoryProvider, Provider varsProvider, Provider configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.varsProvider = varsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public FinancialImpactDetailUseCase get() {
        return new FinancialImpactDetailUseCase((HomeRepository) this.repositoryProvider.get(), (FinancialImpactConfigVars) this.varsProvider.get(), (FinancialImpactDebugConfig) this.configProvider.get());
    }
}
