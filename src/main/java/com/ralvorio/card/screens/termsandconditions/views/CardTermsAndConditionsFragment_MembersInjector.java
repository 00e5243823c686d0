/*
 * Dagger members injector for the terms and conditions fragment; its constructor ignores the
 * provider and injectMembers sets nothing.
 */
package com.ralvorio.card.screens.termsandconditions.views;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CardTermsAndConditionsFragment_MembersInjector implements MembersInjector {
    public CardTermsAndConditionsFragment_MembersInjector(Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
