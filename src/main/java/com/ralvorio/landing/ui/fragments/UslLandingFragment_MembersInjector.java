package com.ralvorio.landing.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Accepts a provider only to fit the injector's shape; injection changes nothing.
 */
public final class UslLandingFragment_MembersInjector implements MembersInjector {
    public UslLandingFragment_MembersInjector(Provider provider) {
    }

    // The provider is not kept, so there is nothing to inject.
    @Override
    public void injectMembers(Object instance) {
    }
}
