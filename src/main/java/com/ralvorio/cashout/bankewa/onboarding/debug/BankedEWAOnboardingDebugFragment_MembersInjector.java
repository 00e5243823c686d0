/*
 * Members injector for the debug fragment. It takes a provider, keeps nothing, and injects nothing
 * into the instance.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug;

public final class BankedEWAOnboardingDebugFragment_MembersInjector implements dagger.MembersInjector {
    public BankedEWAOnboardingDebugFragment_MembersInjector(dagger.internal.Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
