/*
 * Holds the five untyped providers needed to build BankedEwaCashOutViewModel. It implements no
 * factory interface and builds nothing itself; the _Impl class constructs the view model.
 */
package com.ralvorio.cashout.bankewa;

import dagger.internal.Provider;

public final class BankedEwaCashOutViewModel_Factory {
    public final Provider analyticsProvider;
    public final Provider configVarsProvider;
    /**
     * The _Impl casts this provider's value to CoroutineDispatcher.
     */
    public final Provider coroutineScopeProvider;
    public final Provider onboardingUseCaseProvider;
    public final Provider repositoryProvider;

    /**
     * The _Impl reads these providers by field name.
     */
    public BankedEwaCashOutViewModel_Factory(Provider repositoryProvider,
            Provider configVarsProvider, Provider coroutineScopeProvider,
            Provider onboardingUseCaseProvider, Provider analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configVarsProvider = configVarsProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.onboardingUseCaseProvider = onboardingUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
