package com.ralvorio.earlypay.routing;

import dagger.b;
import dagger.internal.d;

public final class EarlyPayOnboardingRouterActivity_MembersInjector implements b {
    public EarlyPayOnboardingRouterActivity_MembersInjector(d analyticsProvider, d navigatorProvider) {
    }
}
