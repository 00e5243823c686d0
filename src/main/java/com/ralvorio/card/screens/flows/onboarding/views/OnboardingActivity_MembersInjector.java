/*
 * Leaves an OnboardingActivity unchanged when asked to inject it, because injectMembers has an
 * empty body.
 */
package com.ralvorio.card.screens.flows.onboarding.views;

import dagger.MembersInjector;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
    @Override public void injectMembers(OnboardingActivity instance) {}
}
