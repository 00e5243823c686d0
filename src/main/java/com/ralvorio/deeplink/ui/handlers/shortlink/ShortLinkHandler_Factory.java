/*
 * Creates a new ShortLinkHandler on each get call, and fetches the logger and config vars right
 * away.
 */
package com.ralvorio.deeplink.ui.handlers.shortlink;

import com.ralvorio.deeplink.data.DeeplinkConfigVars;
import com.ralvorio.deeplink.util.DeepLinkLogger;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShortLinkHandler_Factory implements Factory {
    public final Provider generatorProvider;
    public final Provider loggerProvider;
    public final Provider varsProvider;

    public ShortLinkHandler_Factory(Provider generatorProvider, Provider loggerProvider, Provider varsProvider) {
        this.generatorProvider = generatorProvider;
        this.loggerProvider = loggerProvider;
        this.varsProvider = varsProvider;
    }

    @Override
    public final Object get() {
        // The generator is wrapped with DoubleCheck.lazy rather than fetched, so it is created
        // only when the handler first asks for it, and the same instance is returned after that.
        return new ShortLinkHandler(DoubleCheck.lazy(this.generatorProvider), (DeepLinkLogger) this.loggerProvider.get(), (DeeplinkConfigVars) this.varsProvider.get());
    }
}
