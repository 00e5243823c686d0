/*
 * Meets Dagger's MembersInjector interface. The constructor keeps no reference to its provider,
 * and injectMembers leaves the instance unchanged.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel;

import dagger.internal.Provider;

public final class EarlyPayDisclosuresBottomSheet_MembersInjector implements dagger.MembersInjector {
    public EarlyPayDisclosuresBottomSheet_MembersInjector(Provider factory) {
    }
    @Override public void injectMembers(Object instance) {}
}
