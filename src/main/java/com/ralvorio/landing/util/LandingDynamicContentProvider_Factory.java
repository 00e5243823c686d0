/*
 * Builds a new LandingDynamicContentProvider on each get() call, passing it the
 * ReturningUserLandingScreenUiRepository taken from the stored provider. The cast fails if that
 * provider yields any other type.
 */
package com.ralvorio.landing.util;

import com.ralvorio.landing.configvars.ReturningUserLandingScreenUiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LandingDynamicContentProvider_Factory implements Factory {
    public final Provider repositoryProvider;

    public LandingDynamicContentProvider_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ReturningUserLandingScreenUiRepository repository = (ReturningUserLandingScreenUiRepository) this.repositoryProvider.get();
        return new LandingDynamicContentProvider(repository);
    }
}
