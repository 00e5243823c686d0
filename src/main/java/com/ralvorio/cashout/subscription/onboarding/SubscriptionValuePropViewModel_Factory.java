/*
 * Stores the three providers needed to build a SubscriptionValuePropViewModel without building
 * anything. SubscriptionValuePropViewModel_Factory_Impl reads the public fields in create, in the
 * order use case, config vars, analytics.
 */
package com.ralvorio.cashout.subscription.onboarding;

import dagger.internal.Provider;

public final class SubscriptionValuePropViewModel_Factory {
    public final Provider valuePropUseCaseProvider;
    public final Provider configVarsProvider;
    public final Provider analyticsProvider;

    public SubscriptionValuePropViewModel_Factory(Provider valuePropUseCaseProvider, Provider configVarsProvider, Provider analyticsProvider) {
        this.valuePropUseCaseProvider = valuePropUseCaseProvider;
        this.configVarsProvider = configVarsProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
