package com.ralvorio.card.screens.onboarding.views;

import dagger.MembersInjector;

/**
 * Injector for OnboardingKycHardFailureBottomSheet; it declares no fields or providers.
 */
public final class OnboardingKycHardFailureBottomSheet_MembersInjector implements MembersInjector<OnboardingKycHardFailureBottomSheet> {
    @Override public void injectMembers(OnboardingKycHardFailureBottomSheet instance) {}
}
