package com.ralvorio.card.screens.termsandconditions.views;

import dagger.b;
import dagger.internal.Provider;

/**
 * Members injector for CardTermsAndConditionsFragment, built from a single provider.
 */
public final class CardTermsAndConditionsFragment_MembersInjector implements b {
    public CardTermsAndConditionsFragment_MembersInjector(Provider provider) {
    }
}
