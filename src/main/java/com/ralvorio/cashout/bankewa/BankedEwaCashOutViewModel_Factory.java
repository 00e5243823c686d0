package com.ralvorio.cashout.bankewa;

import dagger.internal.Provider;

public final class BankedEwaCashOutViewModel_Factory {
    public final Provider analyticsProvider;
    public final Provider configVarsProvider;
    public final Provider coroutineScopeProvider;
    public final Provider onboardingUseCaseProvider;
    public final Provider repositoryProvider;

    /**
     * d through d5 are repository, config vars, coroutine scope, onboarding use case and
     * analytics. The _Impl reads them by field name.
     */
    public BankedEwaCashOutViewModel_Factory(Provider d, Provider d2, Provider d3, Provider d4, Provider d5) {
        this.repositoryProvider = d;
        this.configVarsProvider = d2;
        this.coroutineScopeProvider = d3;
        this.onboardingUseCaseProvider = d4;
        this.analyticsProvider = d5;
    }
}
