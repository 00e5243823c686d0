package com.ralvorio.card.screens.termsandconditions.views;

import dagger.b;
import dagger.internal.Provider;

/**
 * Members injector for HowItWorksFragment, built from a single provider.
 */
public final class HowItWorksFragment_MembersInjector implements b {
    public HowItWorksFragment_MembersInjector(Provider provider) {
    }
}
