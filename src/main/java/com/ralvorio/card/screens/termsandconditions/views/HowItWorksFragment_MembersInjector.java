/*
 * Dagger members injector for HowItWorksFragment; the constructor discards its provider and
 * injectMembers leaves the instance untouched.
 */
package com.ralvorio.card.screens.termsandconditions.views;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HowItWorksFragment_MembersInjector implements MembersInjector {
    public HowItWorksFragment_MembersInjector(Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
