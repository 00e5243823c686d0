/*
 * Leaves an OnboardingCarouselFragment unchanged when asked to inject it, because injectMembers
 * has an empty body.
 */
package com.ralvorio.card.screens.carousel.views;

import dagger.MembersInjector;

public final class OnboardingCarouselFragment_MembersInjector implements MembersInjector<OnboardingCarouselFragment> {
    @Override public void injectMembers(OnboardingCarouselFragment instance) {}
}
