package com.ralvorio.card.screens.onboarding.views;

import dagger.MembersInjector;

/**
 * Injector for OnboardingConfirmationFragment; it declares no fields or providers.
 */
public final class OnboardingConfirmationFragment_MembersInjector implements MembersInjector<OnboardingConfirmationFragment> {
    @Override public void injectMembers(OnboardingConfirmationFragment instance) {}
}
