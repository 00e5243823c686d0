package com.ralvorio.card.screens.onboardingdisclaimer.views;

import dagger.MembersInjector;

/**
 * Injector for OnboardingDisclaimerFragment; it declares no fields or providers.
 */
public final class OnboardingDisclaimerFragment_MembersInjector implements MembersInjector<OnboardingDisclaimerFragment> {
    @Override public void injectMembers(OnboardingDisclaimerFragment instance) {}
}
