/*
 * Members injector for the card onboarding activity: the constructor discards the view model
 * factory provider, and injectMembers makes no change to the instance.
 */
package com.ralvorio.card.screens.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RalvoRioCardOnboardingActivity_MembersInjector implements MembersInjector {
    public RalvoRioCardOnboardingActivity_MembersInjector(Provider viewModelFactoryProvider) {}
    @Override public void injectMembers(Object instance) {}
}
