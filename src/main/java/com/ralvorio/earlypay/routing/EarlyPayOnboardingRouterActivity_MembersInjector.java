package com.ralvorio.earlypay.routing;

import dagger.b;
import dagger.internal.Provider;

public final class EarlyPayOnboardingRouterActivity_MembersInjector implements b {
    public EarlyPayOnboardingRouterActivity_MembersInjector(Provider analyticsProvider, Provider navigatorProvider) {
    }
}
