/*
 * Fulfils Dagger's MembersInjector contract for the onboarding router activity; injectMembers
 * returns without touching the given instance.
 */
package com.ralvorio.earlypay.routing;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EarlyPayOnboardingRouterActivity_MembersInjector implements MembersInjector {
    public EarlyPayOnboardingRouterActivity_MembersInjector(Provider analyticsProvider, Provider navigatorProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
