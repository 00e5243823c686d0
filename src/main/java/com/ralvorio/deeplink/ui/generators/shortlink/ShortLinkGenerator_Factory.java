/*
 * Returns a new ShortLinkGenerator per get call, wiring in the ShortLinkRepository that the single
 * provider yields at that moment.
 */
package com.ralvorio.deeplink.ui.generators.shortlink;

import com.ralvorio.deeplink.data.ShortLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShortLinkGenerator_Factory implements Factory {
    public final Provider repositoryProvider;

    public ShortLinkGenerator_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new ShortLinkGenerator((ShortLinkRepository) this.repositoryProvider.get());
    }
}
