/*
 * Holds the four providers a SubscriptionResultViewModel needs but builds nothing itself.
 * SubscriptionResultViewModel_Factory_Impl reads these public fields directly in create, in the
 * order use case, analytics, config vars, utils.
 */
package com.ralvorio.cashout.subscription.onboarding;

import dagger.internal.Provider;

public final class SubscriptionResultViewModel_Factory {
    public final Provider onboardingUseCaseProvider;
    public final Provider analyticsProvider;
    public final Provider configVarsProvider;
    public final Provider utilsProvider;

    public SubscriptionResultViewModel_Factory(Provider onboardingUseCaseProvider, Provider analyticsProvider, Provider configVarsProvider, Provider utilsProvider) {
        this.onboardingUseCaseProvider = onboardingUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.configVarsProvider = configVarsProvider;
        this.utilsProvider = utilsProvider;
    }
}
